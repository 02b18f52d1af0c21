/*
 * Serves /student1 with the same player-table actions as /student, but renders through main.jsp
 * and reads differently named parameters such as deletenum, selectnum, addnum and updatenum. GET
 * lists, deletes or looks up one row; POST adds or renames a row and then redirects to /student1,
 * whose parameterless GET reloads the full list.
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

@WebServlet("/student1")
public class StudentServlet1 extends HttpServlet {
    StudentRepository studentRepository = new StudentRepository();
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String method = req.getParameter("method");
        if (method == null) {
            // This default must match the case label below exactly; it is spelled findAll here,
            // unlike findALL in the /student servlet.
            method = "findAll";
        }
        switch (method) {
            case "findAll":
                List<Student> list = null;
                try {
                    list = studentRepository.findALL();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                req.setAttribute("list",list);
                // main.jsp is shared by the listing and lookup cases, each setting a different
                // attribute.
                req.getRequestDispatcher("main.jsp").forward(req, resp);

                break;
            case "delete":
                String num1 = req.getParameter("deletenum");
                String name1 = req.getParameter("deletename");
                Integer deletenum = Integer.parseInt(num1);
                try {
                    studentRepository.deleteBynum(deletenum);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // The redirect makes the browser issue a fresh GET, so reloading the page doesn't
                // repeat the delete.
                resp.sendRedirect("student1");
                break;
            case "select":
                String num2 = req.getParameter("selectnum");
                Integer selectnum = Integer.parseInt(num2);
                try {
                    // Only resnum is set on this request, not list, so main.jsp gets the single
                    // match (null when the number has no row) without the full listing.
                    req.setAttribute("resnum",studentRepository.findBynum(selectnum));
                    req.getRequestDispatcher("main.jsp").forward(req, resp);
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
                String num1 = req.getParameter("addnum");
                String name = req.getParameter("addname");
                // parseInt rejects an empty or missing addnum with NumberFormatException before
                // anything is inserted, and that exception isn't caught here.
                Integer num = Integer.parseInt(num1);
                try {
                    //执行添加操作方法(execute)
                    studentRepository.add(num,name);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case "update":
                String num2 = req.getParameter("updatenum");
                String updatename = req.getParameter("updatename");
                Integer updatenum = Integer.parseInt(num2);
                try {
                    studentRepository.update(updatenum,updatename);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
        }
        //将所有操作重定向到StudentServlet1内
        resp.sendRedirect("student1");

    }
}
