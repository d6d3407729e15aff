/*
 * Outputs its body only when test is true. The body fragment is rendered into a string and then
 * printed to the page writer. When test is false the body is never evaluated, so any side effects
 * inside it do not run.
 */
package com.dorravan.simpletagsupport;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * simple tag标签，里面含有标签体
 *
 *简单标签的if
 */
public class SIfTag extends SimpleTagSupport {

	
	private Boolean test;

	public void doTag() throws JspException, IOException {
		
		if(test){
			
			JspFragment fragment = getJspBody();
			StringWriter sw = new StringWriter();
			fragment.invoke(sw);
			String content = sw.toString();
			
			JspWriter out = getJspContext().getOut();
			out.print(content);
		}
	}

	public Boolean getTest() {
		return test;
	}


	public void setTest(Boolean test) {
		this.test = test;
	}


	
	
	
}
