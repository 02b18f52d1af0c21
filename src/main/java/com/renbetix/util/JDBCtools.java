/*
 * Static JDBC helper: the static initializer reads url, user, password and driver class from
 * jdbc.properties on the classpath once, when the class is first used. getConnection then opens a
 * new connection with those values on each call, and release closes whatever the caller passes, in
 * result set, statement, connection order.
 */
package com.renbetix.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class JDBCtools {
    private static String url;
    private static String user;
    private static String password;

    //读取jdbc.properties并加载驱动
    static {
        try (InputStream in = JDBCtools.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            url = properties.getProperty("url");
            user = properties.getProperty("user");
            password = properties.getProperty("password");
            // Loading the driver class here lets it register itself with DriverManager before any
            // getConnection call.
            Class.forName(properties.getProperty("driver"));
        } catch (IOException | ClassNotFoundException e) {
            // Failing class initialization makes every later use of JDBCtools throw
            // NoClassDefFoundError instead of running with null settings.
            throw new ExceptionInInitializerError(e);
        }
    }

    //获取连接
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }

    //关闭资源
    public static void release(Connection connection, Statement statement, ResultSet resultSet) {
        // Null checks let callers pass only the resources they opened, such as a null result set
        // after an update.
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
