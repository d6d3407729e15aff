/*
 * Renders a pager as one HTML string. With no elements it prints a notice. Otherwise it works out
 * the page count, pulls the current page into range, and prints a summary followed by first,
 * previous, next and last links. Each link is the configured url with the page number appended as
 * parameter p. On the first page the first and previous links point nowhere.
 */
package com.dorravan.simpletagsupport;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 *
 *分页标签
 */
public class MyPagerTag extends SimpleTagSupport {

	
	private Long totalElements;//总元素数目
	
	private String url;//目标的url,页码以参数p追加在其后
	
	private int size;//每页的显示数目
	
	private int page;//当前页编号
	
	public void doTag() throws JspException, IOException {
		JspWriter out = getJspContext().getOut();
		
		StringBuffer sb = new StringBuffer();
		
		if(totalElements<=0)
		{
			sb.append("没有可选事项!");
		}
		else
		{
			//向上取整得到总页数
			int totalpage = (int) ((totalElements+size-1)/size);
			
			// Total pages come from ceiling division, so 23 elements at size 10 gives (23+9)/10 =
			// 3. The page is then clamped into 1..totalpage and written back to the field, so 0
			// becomes 1 and 5 becomes 3.
			if(page<1)
			{
				page=1;
			}
			if(page>totalpage)
			{
				page=totalpage;
			}
			
			sb.append("总共"+totalElements+"项,"+"第"+page+"页/"+"共"+totalpage+"页");
			StringBuffer common=new StringBuffer();
			common.append(this.url);
			// Uses & when the url already has a query string: "list?type=a" yields
			// "list?type=a&p=", while "list" yields "list?p=".
			if(url.indexOf("?") == -1)
			{
				common.append("?p=");
			}else{
				common.append("&p=");
			}
			
			if(page == 1)
			{//第一页时首页和上一页不可点击
				sb.append("<a href='javascript:void(0)'>首页</a>");
				sb.append("<a href='javascript:void(0)'>上一页</a>");
			}else{
				sb.append("<a href="+common+"1"+">首页</a>");
				sb.append("<a href="+common+(page-1)+">上一页</a>");
			}
			sb.append("<a href="+common+(page+1)+">下一页</a>");
			sb.append("<a href="+common+totalpage+">末尾</a>");
		}
		out.print(sb.toString());
	}
	
	
	public Long getTotalElements() {
		return totalElements;
	}

	public void setTotalElements(Long totalElements) {
		this.totalElements = totalElements;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
	
	
}
