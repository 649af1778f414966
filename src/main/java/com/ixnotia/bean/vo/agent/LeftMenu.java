/*
 * One node of a menu tree: an id, a name, and a list of child nodes of the same type. A null or
 * empty list ends that branch.
 */
package com.ixnotia.bean.vo.agent;

import java.io.Serializable;
import java.util.List;

public class LeftMenu implements Serializable {

	private List<LeftMenu> list;
	private Integer id;
	private String name;

	public List<LeftMenu> getList() {
		return list;
	}

	public void setList(List<LeftMenu> list) {
		this.list = list;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
