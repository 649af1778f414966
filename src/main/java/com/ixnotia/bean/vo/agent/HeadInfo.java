/*
 * Pairs a Long userCount with the top level of a LeftMenu tree. The list is stored by reference,
 * and each LeftMenu in it can hold further nested menus.
 */
package com.ixnotia.bean.vo.agent;

import java.io.Serializable;
import java.util.List;

public class HeadInfo implements Serializable {

	private Long userCount;
	private List<LeftMenu> leftMenu;

	public Long getUserCount() {
		return userCount;
	}

	public void setUserCount(Long userCount) {
		this.userCount = userCount;
	}

	public List<LeftMenu> getLeftMenu() {
		return leftMenu;
	}

	public void setLeftMenu(List<LeftMenu> leftMenu) {
		this.leftMenu = leftMenu;
	}
}
