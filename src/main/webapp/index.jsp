<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="my" uri="/mytag" %>
<!DOCTYPE html>
<html>
<head><title>mytag</title></head>
<body>
<h1>mytag</h1>
<p>loop: <my:loop count="3">[loop]</my:loop></p>
<p>sloop: <my:sloop count="2">[sloop]</my:sloop></p>
<p>sif: <my:sif test="${2 > 1}">shown</my:sif><my:sif test="${2 < 1}">hidden</my:sif></p>
<p>supcase: <my:supcase>Hello, tags</my:supcase></p>
<p>sfor: <my:sfor items="${['red', 'green', 'blue']}" var="color">[${color}]</my:sfor></p>
<p>pager: <my:pager totalElements="42" url="index.jsp" size="10" page="${empty param.p ? 1 : param.p}"/></p>
</body>
</html>
