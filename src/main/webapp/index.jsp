<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>学生列表</title></head>
<body>
<table border="1">
    <tr><th>编号</th><th>姓名</th><th>操作</th></tr>
    <c:forEach items="${list}" var="student">
        <tr>
            <td>${student.num}</td>
            <td>${student.name}</td>
            <td>
                <a href="student?method=findBynum&num=${student.num}">修改</a>
                <a href="student?method=delete&num=${student.num}">删除</a>
            </td>
        </tr>
    </c:forEach>
</table>
<form action="student" method="post">
    <input type="hidden" name="method" value="add"/>
    编号：<input type="text" name="num"/>
    姓名：<input type="text" name="name"/>
    <input type="submit" value="添加"/>
</form>
</body>
</html>
