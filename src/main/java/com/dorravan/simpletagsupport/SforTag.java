/*
 * Repeats its body once per element of items, in the collection's iteration order. Before each
 * rendering it stores the current element as a page-scope attribute named by var, so the body can
 * refer to it. A null or empty collection prints nothing.
 */
package com.dorravan.simpletagsupport;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 *
 *简单的for循环
 *标签里含有标签体
 */
public class SforTag extends SimpleTagSupport {

	private Collection<?> items;//要遍历的集合
	
	private String var;//当前元素的变量名

	@Override
	public void doTag() throws JspException, IOException {
		if(this.items==null||this.items.size()==0)
		{
			return;
		}
		JspWriter out = getJspContext().getOut();
		for (Object obj : items) {
			// Must be set before invoking the body, because the fragment reads the attribute
			// during evaluation. After the loop the attribute still holds the last element.
			getJspContext().setAttribute(var, obj);//放到pagecontext
			
			JspFragment fragment = getJspBody();
			StringWriter sw = new StringWriter();
			fragment.invoke(sw);
			String content = sw.toString();
			
			out.print(content);
		}
	
	}


	public Collection<?> getItems() {
		return items;
	}

	public void setItems(Collection<?> items) {
		this.items = items;
	}

	public String getVar() {
		return var;
	}

	public void setVar(String var) {
		this.var = var;
	}

	
	
}
