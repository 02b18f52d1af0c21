<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>学生管理</title></head>
<body>
<c:if test="${list != null}">
    <table border="1">
        <tr><th>编号</th><th>姓名</th></tr>
        <c:forEach items="${list}" var="student">
            <tr><td>${student.num}</td><td>${student.name}</td></tr>
        </c:forEach>
    </table>
</c:if>
<c:if test="${resnum != null}">
    <p>查询结果：${resnum.num} ${resnum.name}</p>
</c:if>
<form action="student1" method="get">
    <input type="hidden" name="method" value="select"/>
    编号：<input type="text" name="selectnum"/>
    <input type="submit" value="查询"/>
</form>
<form action="student1" method="get">
    <input type="hidden" name="method" value="delete"/>
    编号：<input type="text" name="deletenum"/>
    姓名：<input type="text" name="deletename"/>
    <input type="submit" value="删除"/>
</form>
<form action="student1" method="post">
    <input type="hidden" name="method" value="add"/>
    编号：<input type="text" name="addnum"/>
    姓名：<input type="text" name="addname"/>
    <input type="submit" value="添加"/>
</form>
<form action="student1" method="post">
    <input type="hidden" name="method" value="update"/>
    编号：<input type="text" name="updatenum"/>
    姓名：<input type="text" name="updatename"/>
    <input type="submit" value="修改"/>
</form>
<a href="student1">全部</a>
</body>
</html>
