/*
 * Provides JDBC access to the player table: listing all rows, fetching rows by num, inserting,
 * deleting and renaming. Each method takes a fresh connection from JDBCtools, prepares a
 * parameterized statement, maps columns 1 and 2 of each result row to a Student of num and name,
 * and passes its resources to JDBCtools.release in a finally block. SQL errors from the statements
 * are caught inside each method and printed, so callers see whatever was gathered before the
 * failure, such as an empty list or a null Student, instead of an exception.
 */
package com.renbetix.repository;

import com.renbetix.entity.Student;
import com.renbetix.util.JDBCtools;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StudentRepository {
    /**
     * Running the class directly calls findALL, which prints the whole table to standard output.
     */
    public static void main(String[] args) throws SQLException {
        findALL();

    }
    
    //返回表内数据的所有内容
    public static List<Student> findALL() throws SQLException {
        // Created before the try, so the method returns a list, possibly empty, even when the
        // query fails.
        List<Student> list = new ArrayList<>();
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            Student student = null;
            //1.加载数据库
            connection = JDBCtools.getConnection();
            //2.编写sql
            String sql = "select * from player";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //4.执行查询
            resultSet = preparedStatement.executeQuery();
            //5.操作结果
            while (resultSet.next()) {
                // Columns are read by position, so with select * the table must keep num first and
                // name second; a row (3, abc) becomes Student(3, abc).
                Integer num = resultSet.getInt(1);
                String name = resultSet.getString(2);
                student = new Student(num,name);
                list.add(student);
            }

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,resultSet);
        }
        // Prints the collected rows to standard output on every call, including calls made from
        // the servlets.
        System.out.println(list);

        return list;
    }


    //根据编号查询该人信息
    public static List<Student> selectone(Integer num) throws IOException, SQLException {
        // Unlike findBynum, every row matching num is kept, so rows sharing a number all appear in
        // the list.
        List<Student> list = new ArrayList<>();
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            Student student = null;
            //1.加载数据库
            connection = JDBCtools.getConnection();
            //2.编写sql
            String sql = "select * from player where num = ?";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //3.5设置数据
            preparedStatement.setInt(1,num);
            //4.执行查询
            resultSet = preparedStatement.executeQuery();
            //5.操作结果
            while (resultSet.next()) {
                Integer num2 = resultSet.getInt(1);
                String name = resultSet.getString(2);
                student = new Student(num2,name);
                list.add(student);
            }

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,resultSet);
        }
        System.out.println(list);

        return list;
    }

    //添加方法
    public void add(int num, String name) throws SQLException {
        //加载数据库
        Connection connection = null;
        //预处理
        PreparedStatement preparedStatement = null;
        try {
            //1.加载数据库
            connection = JDBCtools.getConnection();
            // Only num and name are supplied, so any other player columns must accept a default.
            String sql = "insert into player(num,name) value (?,?);";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //绑定数据
            preparedStatement.setInt(1,num);
            preparedStatement.setString(2,name);
            //4.执行sql
            preparedStatement.executeUpdate();

            //5.操作结果
            //不需要输出结果
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,null);
        }
    }

    //根据编号删除指定行内容

    public void deleteBynum(Integer num) throws SQLException {
        //加载数据库
        Connection connection = null;
        //预处理
        PreparedStatement preparedStatement = null;
        try {
            //1.加载数据库
            connection = JDBCtools.getConnection();
            // A num that matches no row deletes nothing and raises no error.
            String sql = "delete from player where num = ?";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //绑定数据
            preparedStatement.setInt(1,num);
            //4.执行sql
            preparedStatement.executeUpdate();

            //5.操作结果
            //不需要输出结果
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,null);
        }
    }

    //根据编号查找指定行内容
    public Student findBynum(Integer num) throws SQLException {
        //加载数据库
        Connection connection = null;
        //预处理
        PreparedStatement preparedStatement = null;
        //结果集
        ResultSet resultSet = null;
        // Stays null when no row matches, and that null is what callers receive.
        Student student = null;
        try {
            //1.加载数据库
            connection = JDBCtools.getConnection();
            String sql = "select * from player where num = ?";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //绑定数据
            preparedStatement.setInt(1,num);
            //4.执行查询
            resultSet = preparedStatement.executeQuery();
            //5.操作结果

            while (resultSet.next()) {
                Integer num2 = resultSet.getInt(1);
                String name = resultSet.getString(2);
                student = new Student(num2,name);
            }

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,resultSet);
        }
        System.out.println(student);

        return student;
    }

    //修改指定行内容
    public void update(Integer num, String name) throws SQLException {
        //加载数据库
        Connection connection = null;
        //预处理
        PreparedStatement preparedStatement = null;
        try {
            //1.加载数据库
            connection = JDBCtools.getConnection();
            // Placeholder order is name then num, the reverse of the method arguments, and the two
            // set calls below follow that order.
            String sql = "update player set name=? where num=? ";
            //3.预处理sql
            preparedStatement = connection.prepareStatement(sql);
            //绑定数据
            preparedStatement.setString(1,name);
            preparedStatement.setInt(2,num);
            //4.执行sql
            preparedStatement.executeUpdate();

            //5.操作结果
            //不需要输出结果
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        } finally {
            //6.关闭资源
            JDBCtools.release(connection,preparedStatement,null);
        }
    }
}
