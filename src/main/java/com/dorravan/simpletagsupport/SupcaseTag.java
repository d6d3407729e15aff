/*
 * Renders its body into a string, then prints it converted to upper case with the default locale.
 * Any markup produced by the body is uppercased along with the text.
 */
package com.dorravan.simpletagsupport;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 *
 *功能:简单tag标签,将大小写都转成大写
 */
public class SupcaseTag extends SimpleTagSupport {

	@Override
	public void doTag() throws JspException, IOException {
		JspFragment fragment = getJspBody();
		StringWriter sw = new StringWriter();
		fragment.invoke(sw);
		
		String content = sw.toString();
		JspWriter out = getJspContext().getOut();
		out.print(content.toUpperCase());
	}

	
	
}
