/*
 * Serializable holder pairing an AHomeApp with a classId and a classNames string, so a single
 * object carries the record together with its class data. classId is a primitive int, so it reads
 * 0 when never set.
 */
package com.ixnotia.bean.dto.activity;

import com.ixnotia.bean.domain.AHomeApp;

import java.io.Serializable;

public class AHomeAppDTO implements Serializable{
	private static final long serialVersionUID = 1L;

	private AHomeApp homeapp;
	
	private int classId;
	
	
	private String classNames;

	



	public int getClassId() {
		return classId;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}
	

	public String getClassNames() {
		return classNames;
	}

	public void setClassNames(String classNames) {
		this.classNames = classNames;
	}


	public AHomeApp getHomeapp() {
		return homeapp;
	}

	public void setHomeapp(AHomeApp homeapp) {
		this.homeapp = homeapp;
	}

	
	
	
}
