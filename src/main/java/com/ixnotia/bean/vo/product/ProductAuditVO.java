/*
 * Flat view object for the product audit list, holding one row per product with its image, title,
 * category path, publisher, states, times and several price figures. It has no logic of its own:
 * each field is set and read through a matching getter and setter. Display strings such as
 * categories and publisher are stored already formatted.
 */
package com.ixnotia.bean.vo.product;

/**商品审核的T_P_products 扩展的VO
 * */
public class ProductAuditVO {
	/**
	 * Primitive, so an instance that was never filled reports product 0 rather than null.
	 */
	private long productID;//商品ID
	private String productImg;//商品图片
	private Double supplyPrice;//总部底价
	private String productTitle;//商品标题
	private String categories;//商品分类路径(显示成:btype_mtype_stype)
	private long publisherWeiId;//发布者威望Id
	private String publisher;//发布人(显示成：发布人nick_发布者威望Id，有下划线)
	/**
	 * Times are kept as strings, so this class does no parsing or time-zone handling, and any
	 * ordering depends on the format the filler used.
	 */
	private String updateTime;//更新时间/提交时间
	/**
	 * Primitive short, so a fresh object reads 0, which the listed codes give as store-delisted,
	 * and an unset value cannot be told apart from that state.
	 */
	private short productState;//商品状态(0：店铺下架、5：审核中 1：已上架 3：平台下架)
	/**
	 * Also starts at 0, which by the listed codes means not yet submitted.
	 */
	private short auditState;//审核状态(0：待上传商品信息(尚未提交)、5：审核中	(状态1：待审核(已提交)、状态2：上游审核不通过	20:总部审核不通过 50:总部审核通过)
	private String auditTime;//审核时间
	private String createTime;//createTime:创建日期，所有手机端排序统一以这个日期。
	private String moroStr;
	private String attributeName;//属性名称
	/**
	 * Reads the boxed stylesId declared below and returns null when no style was set, so unboxing
	 * it to long needs a check first.
	 */
	public Long getStylesId() {
		return stylesId;
	}

	public void setStylesId(Long stylesId) {
		this.stylesId = stylesId;
	}

	private Long stylesId;//样式id
	private Double price;//元组批发价
	
	
	/**
	 * These three tier prices are Strings, unlike the Double prices beside them, so any arithmetic
	 * on them requires parsing first.
	 */
	private String dukePrice;//公爵价
	private String deputyPrice;//副公爵
	private String agentPrice;//代理
	

	
	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * Boxed like supplyPrice and price, so each of these prices can be null when absent.
	 */
	private Double defaultPrice;//价格
	
	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public String getProductImg() {
		return productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public Double getSupplyPrice() {
		return supplyPrice;
	}

	public void setSupplyPrice(Double supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public String getCategories() {
		return categories;
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	public long getPublisherWeiId() {
		return publisherWeiId;
	}

	public void setPublisherWeiId(long publisherWeiId) {
		this.publisherWeiId = publisherWeiId;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public short getProductState() {
		return productState;
	}

	public void setProductState(short productState) {
		this.productState = productState;
	}

	public short getAuditState() {
		return auditState;
	}

	public void setAuditState(short auditState) {
		this.auditState = auditState;
	}

	public String getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getMoroStr() { 
		return moroStr;
	}

	/**
	 * The parameter is named moro but writes moroStr.
	 */
	public void setMoroStr(String moro) {
		this.moroStr = moro;
	}

	public Double getDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(Double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}



	public String getDukePrice() {
		return dukePrice;
	}

	public void setDukePrice(String dukePrice) {
		this.dukePrice = dukePrice;
	}

	public String getDeputyPrice() {
		return deputyPrice;
	}

	public void setDeputyPrice(String deputyPrice) {
		this.deputyPrice = deputyPrice;
	}

	public String getAgentPrice() {
		return agentPrice;
	}

	public void setAgentPrice(String agentPrice) {
		this.agentPrice = agentPrice;
	}
	
}
