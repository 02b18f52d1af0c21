/*
 * Read-only pair of a student number and name; toString renders both in the num=..., name='...'
 * form that the repository test searches printed output for.
 */
package com.renbetix.entity;

public class Student {
    private Integer num;
    private String name;

    public Student(Integer num, String name) {
        this.num = num;
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Student{" +
                "num=" + num +
                ", name='" + name + '\'' +
                '}';
    }
}
