/*
 * Starts one embedded Tomcat for the class, requests JSP pages over HTTP and checks the text each
 * custom tag writes. Most tests go through tag(), which fetches /tags.jsp with a query string and
 * pulls out the single "name=..." line for one tag. start must run before any request and stop
 * after all tests, since the server lives in a shared static field.
 */
package com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 在嵌入的Tomcat里通过WEB-INF/mytag.tld运行每个标签
 */
public class TagsTest {

	private static Tomcat tomcat;

	@BeforeClass
	public static void start() throws Exception {
		tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		// Port 0 lets the OS pick a free port; get() reads the real port back from the connector.
		tomcat.setPort(0);
		Context ctx = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		WebResourceRoot root = new StandardRoot(ctx);
		// Pre-resources are looked up before the main webapp, so test pages such as tags.jsp in
		// src/test/webapp are served and win over same-named files.
		root.addPreResources(new DirResourceSet(root, "/", new File("src/test/webapp").getAbsolutePath(), "/"));
		ctx.setResources(root);
		// getConnector creates the default HTTP connector, so the server listens once started.
		tomcat.getConnector();
		tomcat.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	/**
	 * 请求页面,返回其HTML
	 */
	private static String get(String path) throws Exception {
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + path);
		try (InputStream in = url.openStream(); Scanner sc = new Scanner(in, "UTF-8")) {
			// The "\A" delimiter makes the whole stream one token; an empty body has no token and
			// yields "".
			return sc.useDelimiter("\\A").hasNext() ? sc.next() : "";
		}
	}

	/**
	 * tags.jsp里某一标签的输出
	 */
	private static String tag(String name, String query) throws Exception {
		// With (?m), ^ and $ match per line, so "loop=LLL" gives "LLL" after trim; name goes into
		// the regex unescaped.
		Matcher m = Pattern.compile("(?m)^" + name + "=(.*)$").matcher(get("/tags.jsp?" + query));
		assertTrue(name + " missing", m.find());
		return m.group(1).trim();
	}

	@Test
	public void loopRepeatsBodyCountTimes() throws Exception {
		assertEquals("LLL", tag("loop", "n=3"));
		assertEquals("L", tag("loop", "n=1"));
		assertEquals("", tag("loop", "n=0"));
	}

	@Test
	public void sloopRepeatsBodyCountTimes() throws Exception {
		assertEquals("SS", tag("sloop", "n=2"));
		assertEquals("", tag("sloop", "n=0"));
	}

	@Test
	public void sifWritesBodyOnlyWhenTrue() throws Exception {
		assertEquals("T", tag("sif", "b=true"));
		assertEquals("", tag("sif", "b=false"));
	}

	@Test
	public void supcaseUpperCasesBody() throws Exception {
		assertEquals("ABCD", tag("supcase", "s=cD"));
	}

	@Test
	public void sforExposesEachElementUnderVar() throws Exception {
		assertEquals("[a][b]", tag("sfor", "n=1"));
		assertEquals("", tag("sfor", "n=0"));
	}

	@Test
	public void pagerWritesBarOrMessage() throws Exception {
		assertEquals("没有可选事项!", tag("pager", "total=0"));
		// On page 1 the first and previous links are inert javascript:void(0) anchors.
		assertEquals("总共42项,第1页/共5页<a href='javascript:void(0)'>首页</a><a href='javascript:void(0)'>上一页</a>"
				+ "<a href=list.do?p=2>下一页</a><a href=list.do?p=5>末尾</a>", tag("pager", "total=42&url=list.do&p=1"));
		assertEquals("总共42项,第3页/共5页<a href=list.do?p=1>首页</a><a href=list.do?p=2>上一页</a>"
				+ "<a href=list.do?p=4>下一页</a><a href=list.do?p=5>末尾</a>", tag("pager", "total=42&url=list.do&p=3"));
		// p=9 is past the last page, so page 5 is shown.
		assertTrue(tag("pager", "total=42&url=list.do&p=9").startsWith("总共42项,第5页/共5页"));
		// The url decodes to list.do?k=1, so the page parameter is joined with & rather than ?.
		assertTrue(tag("pager", "total=42&url=list.do%3Fk%3D1&p=2").contains("<a href=list.do?k=1&p=3>下一页</a>"));
	}

	@Test
	public void indexPageFollowsP() throws Exception {
		String html = get("/index.jsp?p=2");
		assertTrue(html.contains("[loop][loop][loop]"));
		assertTrue(html.contains("第2页"));
		assertTrue(html.contains("<a href=index.jsp?p=1>上一页</a><a href=index.jsp?p=3>下一页</a>"));
	}
}
