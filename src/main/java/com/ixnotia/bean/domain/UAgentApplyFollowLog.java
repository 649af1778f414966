/*
 * JPA entity for table U_AgentApplyFollowLog holding a database-generated Long ID, an Integer
 * ApplyID and a CreateTime. Several rows may carry the same ApplyID, since that column is neither
 * unique nor a key.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="U_AgentApplyFollowLog")
public class UAgentApplyFollowLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer applyId;
	/**
	 * CreateTime holds whatever the caller sets; the class records no time itself and returns the
	 * stored Date object.
	 */
	private Date createTime;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="ApplyID")
	public Integer getApplyId() {
		return this.applyId;
	}

	public void setApplyId(Integer applyId) {
		this.applyId = applyId;
	}

	@Column(name="CreateTime")
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
