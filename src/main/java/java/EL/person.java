package java.EL;

public class person {}
