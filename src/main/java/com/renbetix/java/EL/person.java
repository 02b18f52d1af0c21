/*
 * Declares an empty class named person with no members or behavior.
 */
package com.renbetix.java.EL;

public class person {}
