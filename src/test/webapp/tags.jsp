<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="my" uri="/mytag" %>
loop=<my:loop count="${param.n}">L</my:loop>
sloop=<my:sloop count="${param.n}">S</my:sloop>
sif=<my:sif test="${param.b == 'true'}">T</my:sif>
supcase=<my:supcase>aB${param.s}</my:supcase>
sfor=<my:sfor items="${param.n > 0 ? ['a', 'b'] : []}" var="e">[${e}]</my:sfor>
pager=<my:pager totalElements="${param.total + 0}" url="${param.url}" size="10" page="${param.p}"/>
