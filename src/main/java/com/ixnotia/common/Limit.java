/*
 * Page request: only buildLimit sets the fields. It raises any page index below 1 to 1, so 0 and
 * -3 both become page 1, and it keeps the size exactly as given.
 */
package com.ixnotia.common;

import java.io.Serializable;

public class Limit implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageId;
	private int size;

	public static Limit buildLimit(int pageIndex, int pageSize) {
		Limit limit = new Limit();
		limit.pageId = Math.max(pageIndex, 1);
		limit.size = pageSize;
		return limit;
	}

	public int getPageId() {
		return pageId;
	}

	public int getSize() {
		return size;
	}
}
