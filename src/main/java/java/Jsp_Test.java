package java;

public class Jsp_Test {}
