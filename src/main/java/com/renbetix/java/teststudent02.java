/*
 * Demonstrates Apache Commons BeanUtils on a student object. Properties are first set and read
 * back one by one by name, then overwritten in bulk from a map, and each state is printed.
 */
package com.renbetix.java;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public class teststudent02 {
    public static void main(String[] args) throws InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        student student1 = new student();
        BeanUtils.setProperty(student1,"id",1);
        BeanUtils.setProperty(student1,"name","java");
        BeanUtils.setProperty(student1,"age",20);
        BeanUtils.setProperty(student1,"phone",1111111111);
        // getProperty returns the value converted to a String, so id comes back as the text 1.
        String id = BeanUtils.getProperty(student1, "id");
        String name = BeanUtils.getProperty(student1, "name");
        String age = BeanUtils.getProperty(student1, "age");
        String phone = BeanUtils.getProperty(student1, "phone");
        System.out.println("001:名字："+name+"--id号："+id+"--年龄："+age+"--电话："+phone);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name","bean");
        map.put("id",2);
        map.put("age",21);
        map.put("phone",1111111222);
        // populate copies each map entry whose key names a writable property, replacing the values
        // set above: name java becomes bean, id 1 becomes 2, age 20 becomes 21.
        BeanUtils.populate(student1,map);

        System.out.println("002:名字："+student1.getName()+"--id号："+student1.getId()+"--年龄："+student1.getAge()+"--电话："+student1.getPhone());

    }
}
