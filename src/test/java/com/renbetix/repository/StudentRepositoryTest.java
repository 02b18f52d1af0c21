/*
 * Database tests for StudentRepository. Before each test, rows 90001 and 90002 are inserted, and
 * after it both are deleted, so their values are known. One test captures System.out during
 * StudentRepository.main and looks for both rows in Student.toString form. The other checks that
 * selectone returns a one-element list for an existing number and an empty list for a number that
 * setUp never inserts.
 */
package com.renbetix.repository;

import com.renbetix.entity.Student;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

//需要jdbc.properties指向的数据库(见README)
public class StudentRepositoryTest {
    private final StudentRepository studentRepository = new StudentRepository();

    @Before
    public void setUp() throws Exception {
        studentRepository.add(90001, "testone");
        studentRepository.add(90002, "testtwo");
    }

    @After
    public void tearDown() throws Exception {
        studentRepository.deleteBynum(90001);
        studentRepository.deleteBynum(90002);
    }

    @Test
    public void mainPrintsAllRows() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            StudentRepository.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString("UTF-8");
        // contains is used rather than equality because any other rows already in the table print
        // too.
        assertTrue(printed, printed.contains("num=90001, name='testone'"));
        assertTrue(printed, printed.contains("num=90002, name='testtwo'"));
    }

    @Test
    public void selectoneReturnsOnlyThatNumber() throws Exception {
        List<Student> list = StudentRepository.selectone(90002);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(90002), list.get(0).getNum());
        assertEquals("testtwo", list.get(0).getName());
        // setUp never inserts 90003, so an empty list is expected rather than null.
        assertTrue(StudentRepository.selectone(90003).isEmpty());
    }
}
