/*
 * Integration tests that send real HTTP requests to two servlet paths, student and student1, on
 * localhost:8080, then check the database through StudentRepository. setUp inserts rows 91001 and
 * 91002 before each test, and tearDown deletes 91001 through 91004, which also covers the rows
 * 91003 and 91004 that the add test creates. The two paths take different parameter names (num and
 * name against addnum, updatenum, selectnum, deletenum) and render different HTML. Writes are
 * expected to answer with a 302 redirect, which open() keeps the client from following.
 */
package com.renbetix.Servlet;

import com.renbetix.repository.StudentRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

//对mvn verify启动的Jetty(8080端口)发送真实请求, 数据库同README
public class StudentServletIT {
    private final StudentRepository studentRepository = new StudentRepository();

    @Before
    public void setUp() throws Exception {
        studentRepository.add(91001, "webone");
        studentRepository.add(91002, "webtwo");
    }

    @After
    public void tearDown() throws Exception {
        for (int num = 91001; num <= 91004; num++) {
            studentRepository.deleteBynum(num);
        }
    }

    @Test
    public void listWithoutMethod() throws Exception {
        String index = get("student");
        // Passing the page as the assertion message prints the whole response when the check
        // fails.
        assertTrue(index, index.contains("student?method=delete&num=91001") && index.contains("webtwo"));
        String main = get("student1");
        // student1 is expected to render each row as adjacent td cells with no whitespace between
        // them.
        assertTrue(main, main.contains("<td>91001</td><td>webone</td>") && main.contains("webtwo"));
    }

    @Test
    public void add() throws Exception {
        assertEquals(302, post("student", "method=add&num=91003&name=addone"));
        // Reading the row back confirms the POST actually wrote to the database, not just that it
        // redirected.
        assertEquals("addone", studentRepository.findBynum(91003).getName());
        assertEquals(302, post("student1", "method=add&addnum=91004&addname=addtwo"));
        assertEquals("addtwo", studentRepository.findBynum(91004).getName());
    }

    @Test
    public void findBynumAndSelect() throws Exception {
        String update = get("student?method=findBynum&num=91002");
        assertTrue(update, update.contains("value=\"91002\"") && update.contains("value=\"webtwo\""));
        String main = get("student1?method=select&selectnum=91002");
        assertTrue(main, main.contains("91002 webtwo"));
        // The absence of webone shows the select filtered to the one number rather than listing
        // every row.
        assertFalse(main, main.contains("webone"));
    }

    @Test
    public void update() throws Exception {
        assertEquals(302, post("student", "method=update&num=91001&name=newone"));
        assertEquals("newone", studentRepository.findBynum(91001).getName());
        assertEquals(302, post("student1", "method=update&updatenum=91002&updatename=newtwo"));
        assertEquals("newtwo", studentRepository.findBynum(91002).getName());
    }

    @Test
    public void delete() throws Exception {
        assertEquals(302, open("student?method=delete&num=91001").getResponseCode());
        assertNull(studentRepository.findBynum(91001));
        // Deletes go through plain GET links; the student1 form also sends the name, deletename.
        assertEquals(302, open("student1?method=delete&deletenum=91002&deletename=webtwo").getResponseCode());
        assertNull(studentRepository.findBynum(91002));
    }

    private HttpURLConnection open(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080/" + path).openConnection();
        // If redirects were followed, the client would land on the list page and report its 200
        // instead of the 302 under test.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    private String get(String path) throws Exception {
        HttpURLConnection connection = open(path);
        // getResponseCode sends the request, so a non-200 status fails the test before any body is
        // read.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] bytes = new byte[4096];
            for (int n; (n = in.read(bytes)) > 0; ) {
                buffer.write(bytes, 0, n);
            }
        }
        // The body is always decoded as UTF-8, whatever charset the response header declares.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private int post(String path, String form) throws Exception {
        HttpURLConnection connection = open(path);
        connection.setRequestMethod("POST");
        // getOutputStream throws unless output is enabled first.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Asking for the status after the body stream is closed sends the form and waits for the
        // reply.
        return connection.getResponseCode();
    }
}
