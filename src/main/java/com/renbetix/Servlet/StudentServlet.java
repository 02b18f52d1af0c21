/*
 * Handles /student for the player table: GET lists all rows into index.jsp, deletes a row by num,
 * or loads one row into update.jsp, while POST adds or renames a row. The method parameter picks
 * the action. Deletes and POSTs then redirect to /student, whose parameterless GET falls into the
 * listing case, so the browser lands on the refreshed list.
 */
package com.renbetix.Servlet;

import com.renbetix.entity.Student;
import com.renbetix.repository.StudentRepository;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/student")
public class StudentServlet extends HttpServlet {
    /**
     * One instance serves all requests; StudentRepository holds no fields, so each call works only
     * with the connection it opens itself.
     */
    StudentRepository studentRepository = new StudentRepository();
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String method = req.getParameter("method");
        // A bare /student request, such as the redirect target, has no method parameter and is
        // treated as the listing action.
        if (method == null) {
            method = "findALL";
        }
            switch (method) {
                // Labels match case-sensitively, so method=findAll reaches no case and the GET
                // writes nothing.
                case "findALL":
                    List<Student> list = null;
                    try {
                        list = studentRepository.findALL();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // If findALL throws, list is still null here and the JSP receives a null list
                    // attribute.
                    req.setAttribute("list",list);
                    req.getRequestDispatcher("index.jsp").forward(req, resp);

                    break;
                case "delete":
                    String num1 = req.getParameter("num");
                    // parseInt throws NumberFormatException for a missing or non-numeric num,
                    // which leaves doGet before any database call.
                    Integer num = Integer.parseInt(num1);
                    try {
                        studentRepository.deleteBynum(num);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    resp.sendRedirect("student");


                    break;
                case "findBynum":
                    String num2 = req.getParameter("num");
                    Integer num3 = Integer.parseInt(num2);
                    try {
                        req.setAttribute("student",studentRepository.findBynum(num3));
                        // The forward sits inside the try, so when findBynum throws nothing is
                        // forwarded and the response stays empty.
                        req.getRequestDispatcher("update.jsp").forward(req, resp);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    break;
            }

    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String method = req.getParameter("method");

            switch (method) {
                case "add":
                    //获取表单提交过来的数据
                   String num1 = req.getParameter("num");
                   String name = req.getParameter("name");
                   Integer num = Integer.parseInt(num1);
                    try {
                        //执行添加操作方法(execute)
                        studentRepository.add(num,name);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
                case "update":
                    String num2 = req.getParameter("num");
                    Integer num3 = Integer.parseInt(num2);
                    String name1 = req.getParameter("name");
                    try {
                        studentRepository.update(num3,name1);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            //将所有操作重定向到StudentServlet内
            resp.sendRedirect("student");

    }
}
