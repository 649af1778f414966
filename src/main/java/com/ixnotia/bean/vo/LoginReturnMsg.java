/*
 * Login reply data extending BaseUserInfo with a ticket, contact details, binding flags, client
 * URLs, shop details and sub-account data. It holds no logic; every method is a getter or setter
 * for one field.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

/**
 * 登录返回的信息
 */
public class LoginReturnMsg extends BaseUserInfo implements Serializable {


    /**
     * Fixed version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6660559877725150967L;
    private String Tiket;
    private String Email;
    /**
     * Wrapper type, so it reads null until set, unlike the int flags IsEnableAuth and IsBindWx,
     * which read 0.
     */
    private Short MobileIsBind;
    private String Phone;
    private String QQ;

    private int IsEnableAuth;
    private String WapUrl;
    private String PCUrl;
    //地推Id
    private Long weiId;
    //店铺名称
    private String ShopName;
    //店铺简介
    private String ShopBusContent;
    //是否绑定微信
    private int IsBindWx;
    private String WxName;
    //店铺封面
    private BaseImageMsg ShopImg;
    /**
     * isChildAccount and childAccount are set independently through their own setters, so either
     * can be present without the other.
     */
    private Integer isChildAccount;
    private ChildAccountInfo childAccount;

    public Integer getIsChildAccount() {
        return isChildAccount;
    }

    public void setIsChildAccount(Integer isChildAccount) {
        this.isChildAccount = isChildAccount;
    }

    public ChildAccountInfo getChildAccount() {
        return childAccount;
    }

    public void setChildAccount(ChildAccountInfo childAccount) {
        this.childAccount = childAccount;
    }

    public BaseImageMsg getShopImg() {
        return ShopImg;
    }

    public void setShopImg(BaseImageMsg shopImg) {
        // Fields in this class start with a capital letter, so the bare name refers to the field
        // and the lowercase parameter does not shadow it; renaming a field to match its parameter
        // would turn these assignments into self-assignments.
        ShopImg = shopImg;
    }

    public int getIsBindWx() {
        return IsBindWx;
    }

    public void setIsBindWx(int isBindWx) {
        IsBindWx = isBindWx;
    }

    public String getWxName() {
        return WxName;
    }

    public void setWxName(String wxName) {
        WxName = wxName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopBusContent() {
        return ShopBusContent;
    }

    public void setShopBusContent(String shopBusContent) {
        ShopBusContent = shopBusContent;
    }

    public Long getWeiId() {
        return weiId;
    }

    public void setWeiId(Long weiId) {
        this.weiId = weiId;
    }

    public int getIsEnableAuth() {
        return IsEnableAuth;
    }

    public void setIsEnableAuth(int isEnableAuth) {
        IsEnableAuth = isEnableAuth;
    }

    public String getTiket() {
        return Tiket;
    }

    public void setTiket(String tiket) {
        Tiket = tiket;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Short getMobileIsBind() {
        return MobileIsBind;
    }

    public void setMobileIsBind(Short mobileIsBind) {
        MobileIsBind = mobileIsBind;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String qQ) {
        QQ = qQ;
    }

    public String getWapUrl() {
        return WapUrl;
    }

    public void setWapUrl(String wapUrl) {
        WapUrl = wapUrl;
    }

    public String getPCUrl() {
        return PCUrl;
    }

    public void setPCUrl(String pCUrl) {
        PCUrl = pCUrl;
    }


}
