/*
 * Classic tag that includes its body count times. doStartTag skips the body when count is not
 * positive. doAfterBody decrements count after each pass and asks for another pass while count
 * stays above zero, so count 3 gives three passes.
 */
package com.dorravan.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * MyTag循环当前标签
 * 
 */

public class LoopTag extends TagSupport{

	private static final long serialVersionUID = 1L;
	private int count;
	
	public int doStartTag() throws JspException {
		
		return count>0?EVAL_BODY_INCLUDE:SKIP_BODY;
	}
	
	
	
	  @Override
	  public int doAfterBody() throws JspException {
		  --count;
		return count > 0?EVAL_BODY_AGAIN:SKIP_BODY;
	}



	@Override
	public int doEndTag() throws JspException {
		return super.doEndTag();
	}
	
	


	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}



	

	
	
	

}
