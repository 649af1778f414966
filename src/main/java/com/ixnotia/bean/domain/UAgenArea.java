/*
 * JPA entity for table U_AgenArea pairing Integer ChannelID and DemandID under a
 * database-generated Long ID. Neither Integer column is marked unique or required, so as far as
 * this mapping goes duplicates and nulls are allowed.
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
@Table(name="U_AgenArea")
public class UAgenArea implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer channelId;
	/**
	 * UAgentApply also has a DemandID column, but no association ties the two classes.
	 */
	private Integer demandId;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="ChannelID")
	public Integer getChannelId() {
		return this.channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	@Column(name="DemandID")
	public Integer getDemandId() {
		return this.demandId;
	}

	public void setDemandId(Integer demandId) {
		this.demandId = demandId;
	}
}
