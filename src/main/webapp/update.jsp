<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>修改学生</title></head>
<body>
<form action="student" method="post">
    <input type="hidden" name="method" value="update"/>
    编号：<input type="text" name="num" value="${student.num}" readonly/>
    姓名：<input type="text" name="name" value="${student.name}"/>
    <input type="submit" value="修改"/>
</form>
</body>
</html>
