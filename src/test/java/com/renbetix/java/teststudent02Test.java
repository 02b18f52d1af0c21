/*
 * Smoke tests for two console demos. The first captures System.out while teststudent02.main runs
 * and checks its first two printed lines exactly. The second passes as long as testEL.main returns
 * without throwing.
 */
package com.renbetix.java;

import com.renbetix.java.JSP02.testEL;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

public class teststudent02Test {
    @Test
    public void mainPrintsSetAndPopulatedValues() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            teststudent02.main(new String[0]);
        } finally {
            // Restoring in finally keeps a throwing main from leaving later tests printing into
            // the buffer.
            System.setOut(out);
        }
        String[] lines = buffer.toString("UTF-8").split("\\R");
        assertEquals("001:名字：java--id号：1--年龄：20--电话：1111111111", lines[0]);
        assertEquals("002:名字：bean--id号：2--年龄：21--电话：1111111222", lines[1]);
    }

    @Test
    public void testELLoadsAndRuns() {
        testEL.main(new String[0]);
    }
}
