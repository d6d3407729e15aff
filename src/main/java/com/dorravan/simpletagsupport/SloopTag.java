/*
 * Prints its body count times. The body is evaluated only once into a string, and that same text
 * is repeated, so expressions in the body are not re-evaluated for each repetition. A count of
 * zero or less prints nothing.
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
 *功能:简单标签的循环
 */
public class SloopTag extends SimpleTagSupport {

	private int count;//标签体输出次数
	
	public void doTag() throws JspException, IOException {
		JspFragment fragment = getJspBody();
		StringWriter sw = new StringWriter();
		fragment.invoke(sw);
		String content = sw.toString();
		
		for(int i=0;i<count;i++)
		{
			JspWriter out = getJspContext().getOut();
			
			out.print(content);
		}
		
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	
}
