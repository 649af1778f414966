/*
 * Page of results plus totals. The three-argument constructor takes the page number and size from
 * a Limit, derives totalPage by ceiling division and copies it into pageCount. Because setList
 * swaps a null list for an empty one, getList never returns null.
 */
package com.ixnotia.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageIndex;
	private int pageSize;
	private int totalCount;
	private int totalPage;
	private int pageCount;
	private List<T> list = new ArrayList<T>();

	public PageResult() {
	}

	public PageResult(int pageIndex, int pageSize) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	public PageResult(int totalCount, Limit limit, List<T> list) {
		this(limit.getPageId(), limit.getSize());
		this.totalCount = totalCount;
		// Ceiling division: 23 rows at size 10 gives (23 + 9) / 10 = 3 pages, and a size of 0 or
		// less yields 0 instead of a division by zero.
		this.totalPage = limit.getSize() > 0 ? (totalCount + limit.getSize() - 1) / limit.getSize() : 0;
		this.pageCount = totalPage;
		setList(list);
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list == null ? new ArrayList<T>() : list;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
