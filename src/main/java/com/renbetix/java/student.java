/*
 * Mutable bean holding a student's id, name, age and phone through plain getters and setters;
 * until set, the int fields read as 0 and the strings as null.
 */
package com.renbetix.java;

public class student {
    private int id;
    private String name;
    private int age;
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
