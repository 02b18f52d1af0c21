/*
 * Declares Jsp_Test as an empty class with no fields or methods.
 */
package com.renbetix.java;

public class Jsp_Test {}
