/*
 * Plain bean for one application: applicant contact fields, health-check readings with matching
 * Short flags, agreement images, a pickup address and a weiid. Every value goes in and out through
 * its own getter and setter with no checks or conversion, so any validation has to happen in the
 * caller. Numeric and flag fields use boxed types, so a value never set stays null rather than 0,
 * and unboxing it throws a NullPointerException.
 */
package com.ixnotia.bean.dto;

/**
 * 
  * ClassName: TasteApplyDTO
  *  大件申请信息
 */
public class TasteApplyDTO {
	//申请人信息
	private String name ;
	private String phone;
	private String email;
	/**
	 * Kept as a Short rather than a boolean, so the setter accepts any short value, not just 0 and
	 * 1.
	 */
	private Short isMyself;
	/**
	 * Free text with no link to isMyself enforced here; it can be set whatever isMyself holds.
	 */
	private String relationship;
	//身体检查报告
	private Double highNum;
	private Double lowNum;
	/**
	 * Each reading has its own Short flag stored separately; the flag is never derived from the
	 * number in this class.
	 */
	private Short isHighXueYa;
	private Double xueTangNum;
	private Short isHighXueTang;
	private Double xueZhiNum;
	private Short isHighXueZhi;
	private Short isZhongFeng;
	/**
	 * A single String, grouped with the health-check fields; the agreement images are held apart
	 * in imageTwo and imageThree.
	 */
	private String tkimages;
	// 签订协议信息 (图片)
	private String imageTwo;
	private String imageThree;
	//领取地址
	private Integer province;
	private Integer city;
	private Integer district;
	private String detailAddress;
	
	/**
	 * The only Long field; its getter and setter sit at the end of the class.
	 */
	private Long weiid;
	
	public String getTkimages() {
		return tkimages;
	}
	public void setTkimages(String tkimages) {
		this.tkimages = tkimages;
	}
	public String getName() {
		return name;
	}
	public String getPhone() {
		return phone;
	}
	public String getEmail() {
		return email;
	}
	public Short getIsMyself() {
		return isMyself;
	}
	public String getRelationship() {
		return relationship;
	}
	public Double getHighNum() {
		return highNum;
	}
	public Double getLowNum() {
		return lowNum;
	}
	public Short getIsHighXueYa() {
		return isHighXueYa;
	}
	public Double getXueTangNum() {
		return xueTangNum;
	}
	public Short getIsHighXueTang() {
		return isHighXueTang;
	}
	public Double getXueZhiNum() {
		return xueZhiNum;
	}
	public Short getIsHighXueZhi() {
		return isHighXueZhi;
	}
	public Short getIsZhongFeng() {
		return isZhongFeng;
	}
	public String getImageTwo() {
		return imageTwo;
	}
	public String getImageThree() {
		return imageThree;
	}
	public Integer getProvince() {
		return province;
	}
	public Integer getCity() {
		return city;
	}
	public Integer getDistrict() {
		return district;
	}
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setIsMyself(Short isMyself) {
		this.isMyself = isMyself;
	}
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	public void setHighNum(Double highNum) {
		this.highNum = highNum;
	}
	public void setLowNum(Double lowNum) {
		this.lowNum = lowNum;
	}
	public void setIsHighXueYa(Short isHighXueYa) {
		this.isHighXueYa = isHighXueYa;
	}
	public void setXueTangNum(Double xueTangNum) {
		this.xueTangNum = xueTangNum;
	}
	public void setIsHighXueTang(Short isHighXueTang) {
		this.isHighXueTang = isHighXueTang;
	}
	public void setXueZhiNum(Double xueZhiNum) {
		this.xueZhiNum = xueZhiNum;
	}
	public void setIsHighXueZhi(Short isHighXueZhi) {
		this.isHighXueZhi = isHighXueZhi;
	}
	public void setIsZhongFeng(Short isZhongFeng) {
		this.isZhongFeng = isZhongFeng;
	}
	public void setImageTwo(String imageTwo) {
		this.imageTwo = imageTwo;
	}
	public void setImageThree(String imageThree) {
		this.imageThree = imageThree;
	}
	public void setProvince(Integer province) {
		this.province = province;
	}
	public void setCity(Integer city) {
		this.city = city;
	}
	public void setDistrict(Integer district) {
		this.district = district;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public Long getWeiid() {
		return weiid;
	}
	public void setWeiid(Long weiid) {
		this.weiid = weiid;
	}
	
	
	
	
}
