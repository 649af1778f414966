/*
 * Maps the U_DemandRequired table through its RequiredID key alone, and no other column is mapped.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_DemandRequired")
public class UDemandRequired implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer requiredId;

	/**
	 * The key is an Integer filled by the database identity column on insert, so new instances are
	 * persisted with requiredId null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="RequiredID", unique=true, nullable=false)
	public Integer getRequiredId() {
		return this.requiredId;
	}

	public void setRequiredId(Integer requiredId) {
		this.requiredId = requiredId;
	}
}
