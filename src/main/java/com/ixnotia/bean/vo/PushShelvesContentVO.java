/*
 * Carries the ids and shelve type for a push-to-shelf item; the two ids are nullable Integer
 * objects, while the type is a primitive.
 */
package com.ixnotia.bean.vo;

/**
 * 微微推上架内容
 * 声意此对象中的Integer 对象不要更换，用 != null 来进行判断
 *
 */
public class PushShelvesContentVO {
	
private Integer demandId;
/**
 * 外网引入的代销值为-1
 */
private Integer oldDemandId;

/**
 * Primitive int, so an unset type reads 0 rather than null, unlike the two ids above.
 */
private int sehlveType;

public Integer getDemandId() {
	return demandId;
}
public void setDemandId(Integer demandId) {
	this.demandId = demandId;
}
public Integer getOldDemandId() {
	return oldDemandId;
}
public void setOldDemandId(Integer oldDemandId) {
	this.oldDemandId = oldDemandId;
}
public int getSehlveType() {
	return sehlveType;
}
public void setSehlveType(int sehlveType) {
	this.sehlveType = sehlveType;
}



}
