/*
 * Serializable bundle for an agent: a brand id, the user details, a URL string, a list of product
 * entries and an integer named daili. The setters store each reference as given, with no copying
 * or checks.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;
import java.util.List;

public class AgentVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer brandid;
	private AgentUserInfoVO user;
	private String agenturl;
	/**
	 * getProduct returns the very list passed to setProduct, so changes made through either caller
	 * show in both, and it is null until set.
	 */
	private List<AgentProductVO> product;
    private Integer daili;

    public Integer getDaili() {
        return daili;
    }

    public void setDaili(Integer daili) {
        this.daili = daili;
    }

    public Integer getBrandid() {
		return brandid;
	}
	public void setBrandid(Integer brandid) {
		this.brandid = brandid;
	}
	public AgentUserInfoVO getUser() {
		return user;
	}
	public void setUser(AgentUserInfoVO user) {
		this.user = user;
	}
	public String getAgenturl() {
		return agenturl;
	}
	public void setAgenturl(String agenturl) {
		this.agenturl = agenturl;
	}
	public List<AgentProductVO> getProduct() {
		return product;
	}
	public void setProduct(List<AgentProductVO> product) {
		this.product = product;
	}
	
}
