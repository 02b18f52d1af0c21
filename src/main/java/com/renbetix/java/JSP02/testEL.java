/*
 * Declares testEL with an empty main method that does nothing when run.
 */
package com.renbetix.java.JSP02;

public class testEL {
    public static void main(String[] args) {
    }
}
