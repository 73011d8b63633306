/*
 * Mutable paging state; the no-argument constructor keeps 10 items per page and starts at page 1.
 */
package com.branorex.services;

public class PageVO {
	 public int PageSize = 10;//每页显示条数
	 public int TotalPage;//分页总页数(服务器统计)
	 public int TotalRecord;//总记录条数
	 public int PageIndex = 1;//当前页
	public PageVO() {
	
	}
	public PageVO(int PageSize) {
		this.PageSize = PageSize;
	}

}
