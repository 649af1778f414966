/*
 * Cached state of a logged-in user: account details, counters, a permission list and an identity
 * bitmask from which setIdentity derives a set of 0/1 role flags. The derived flags have getters
 * but no setters, so they stay null until setIdentity runs and change only when it runs again.
 * judgePower checks one permission name against the list; the remaining members are plain
 * accessors.
 */
package com.ixnotia.bean.vo;

import com.ixnotia.bean.enums.UserIdentityType;
import com.ixnotia.util.ObjectUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息缓存实体类
 */
public class LoginUser implements Serializable {

    /**
     * Fixed version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1905364883529645951L;
    private Long weiID;
    private String weiName;
    private String weiImg;
    private Short weiType;
    /**
     * Bitmask of identity kinds; setIdentity is its only setter and recomputes every Short flag
     * from yunS to brandcaptain except pthSub and pthSupply, which have their own setters.
     */
    private Integer identity;
    /**
     * Each derived flag holds 1 or 0 after setIdentity and null before it, so unboxing one early
     * throws NullPointerException.
     */
    private Short yunS;
    private Short batchS;
    private Short yrz;
    private Short brz;
    private Short yHrz;
    private Short bHrz;
    private Short rzFwd;
    /**
     * 是否是代理
     */
    private Short agent;
    //期货供应商
    private Short market;
    /**
     * 是否是批发平台管理员
     */
    private Short pthSub;
    /**
     * 是否为平台供应商
     */
    private Short pthSupply;
    /**
     * 是否是批发平台
     */
    private Short pth;
    /**
     * 是否是品牌供应商
     */
    private Short pph;
    /**
     * 是否是品牌代理
     */
    private Short pthdls;
    /**
     * 是否是地推
     */
    private Short pthldd;
    /**
     * 是否是明星堡主
     */
    private Short duke;
    /**
     * 是否是普通堡主
     */
    private Short deputyduke;
    /**
     * 是否是品牌供应商
     */
    private Short brandsupplyer;
    /**
     * 是否是品牌代理
     */
    private Short brandagent;
    /**
     * 是否是品牌队长
     */
    private Short brandcaptain;
    /**
     * 权限集合
     */
    private List<String> power;
    private int isChildren;
    /**
     * Primitive long, so it reads 0 rather than null when no parent was set.
     */
    private long parentWeiId;
    private Integer accountType;//0:普通账号;1:子账号
    private String account;//账号
    private String accountName;//用户名
    private String tgWeiID;
    private long cartCount;//购物车数量
    private long userCount;//通知消息数量
    /**
     * 是否是空中云店铺
     */
    private int isIndex;
    /**
     * 统计主账号和子帐号是否是供应商
     */
    private int isSeller;

    public int getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }

    public String getTgWeiID() {
        return tgWeiID;
    }

    public void setTgWeiID(String tgWeiID) {
        this.tgWeiID = tgWeiID;
    }

    public long getCartCount() {
        return cartCount;
    }

    public void setCartCount(long cartCount) {
        this.cartCount = cartCount;
    }

    public long getUserCount() {
        return userCount;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    public int getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(int isChildren) {
        this.isChildren = isChildren;
    }

    public int getIsSeller() {
        return isSeller;
    }

    /**
     * setIdentity can also raise this to 1 but never lowers it, so after that call the value is 1
     * or whatever this setter or the default 0 left.
     */
    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    /**
     * Returns true only for an exact, case-sensitive match in power; a name ObjectUtil.isEmpty
     * rejects, a null list or an empty list all give false. For example, with power holding
     * "order:view", the name "order:view" gives true and "Order:View" gives false.
     */
    public boolean judgePower(String prower) {
        if (ObjectUtil.isEmpty(prower)) {
            return false;
        }
        if (power == null || power.size() < 1) {
            return false;
        }


        if (power.contains(prower)) {
            return true;
        }
        return false;

    }

    /**
     * Tests one identity bit and returns 1 or 0, never null; a null, zero or negative mask gives 0
     * for every type. Example: with identity 5 (binary 101), a type whose number is 4 gives 5 & 4
     * = 4, so 1, while a type numbered 2 gives 5 & 2 = 0, so 0.
     */
    private short userType(UserIdentityType type) {
        if (identity == null || identity < 1) {
            return 0;
        }

        // Relies on type.toString() being a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise; a type whose number has several bits matches if any one
        // of them is set.
        if ((identity & Integer.parseInt(type.toString())) > 0) {
            return 1;
        }
        return 0;
    }

    public Integer getIdentity() {
        return identity;
    }

    /**
     * @return the weiID
     */
    public Long getWeiID() {
        return weiID;
    }

    public List<String> getPower() {
        return power;
    }

    public void setPower(List<String> power) {
        this.power = power;
    }

    /**
     * @param weiID the weiID to set
     */
    public void setWeiID(Long weiID) {
        this.weiID = weiID;
    }

    /**
     * @return the weiName
     */
    public String getWeiName() {
        return weiName;
    }

    /**
     * @param weiName the weiName to set
     */
    public void setWeiName(String weiName) {
        this.weiName = weiName;
    }

    /**
     * @return the weiImg
     */
    public String getWeiImg() {
        return weiImg;
    }

    /**
     * @param weiImg the weiImg to set
     */
    public void setWeiImg(String weiImg) {
        this.weiImg = weiImg;
    }

    /**
     * @return the weiType
     */
    public Short getWeiType() {
        return weiType;
    }

    /**
     * @param weiType the weiType to set
     */
    public void setWeiType(Short weiType) {
        this.weiType = weiType;
    }

    public Short getYunS() {
        return yunS;
    }

    public Short getBatchS() {
        return batchS;
    }

    public Short getYrz() {
        return yrz;
    }

    public Short getBrz() {
        return brz;
    }

    public Short getyHrz() {
        return yHrz;
    }

    public Short getbHrz() {
        return bHrz;
    }

    public Short getRzFwd() {
        return rzFwd;
    }

    public Short getAgent() {
        return agent;
    }

    public Short getPth() {
        return pth;
    }

    public Short getMarket() {
        return market;
    }

    public Short getPph() {
        return pph;
    }

    public Short getPthdls() {
        return pthdls;
    }

    public Short getPthldd() {
        return pthldd;
    }

    public Short getPthSub() {
        return pthSub;
    }

    public void setPthSub(Short pthSub) {
        this.pthSub = pthSub;
    }

    public Short getPthSupply() {
        return pthSupply;
    }

    public void setPthSupply(Short pthSupply) {
        this.pthSupply = pthSupply;
    }

    public long getParentWeiId() {
        return parentWeiId;
    }

    public void setParentWeiId(long parentWeiId) {
        this.parentWeiId = parentWeiId;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Short getDuke() {
        return duke;
    }

    public Short getDeputyduke() {
        return deputyduke;
    }

    public Short getBrandsupplyer() {
        return brandsupplyer;
    }

    public Short getBrandagent() {
        return brandagent;
    }

    public Short getBrandcaptain() {

        return brandcaptain;
    }

    /**
     * Stores the mask, then derives the flags in a fixed order: direct bit tests first, then the
     * overrides below, which read those results and must stay after them.
     */
    public void setIdentity(Integer identity) {
        this.identity = identity;
        this.yunS = userType(UserIdentityType.yunSupplier);
        this.batchS = userType(UserIdentityType.batchSupplier);

        //拥有手机认证权限
        this.yrz = userType(UserIdentityType.ordinary);
        //拥有实体认证权限
        this.brz = userType(UserIdentityType.batchverifierport);
        // rzFwd and brz test the same identity bit, so they always hold equal values after this
        // call.
        this.rzFwd = userType(UserIdentityType.batchverifierport);
        //认证审核员
        this.bHrz = userType(UserIdentityType.batchverifier);
        // yHrz starts equal to bHrz here, but the percent fallback below can make yHrz 1 while
        // bHrz stays 0.
        this.yHrz = userType(UserIdentityType.batchverifier);
        //是否是平台用户
        this.pth = userType(UserIdentityType.PlatformSupplier);
        this.market = userType(UserIdentityType.market);
        this.pph = userType(UserIdentityType.BrandSupplier);
        this.pthldd = userType(UserIdentityType.Ground);
        this.pthdls = userType(UserIdentityType.Agent);

        this.agent = userType(UserIdentityType.VerifierAgent);

        this.duke = userType(UserIdentityType.AgentDuke);
        this.deputyduke = userType(UserIdentityType.AgentDeputyDuke);
        this.brandsupplyer = userType(UserIdentityType.AgentBrandSupplier);
        this.brandagent = userType(UserIdentityType.AgentBrandAgent);
        this.brandcaptain = userType(UserIdentityType.AgentCaptain);
        //是否审核员
        if (this.yHrz != 1) {
            this.yHrz = userType(UserIdentityType.percent);
        }

        // The VerifierAgent bit forces both reviewer flags to 1 whatever the earlier tests gave;
        // for example, a mask with only that bit first leaves bHrz at 0, then this sets it to 1.
        if (this.agent == 1) {
            yHrz = 1;
            bHrz = 1;
        }

        // Sets isSeller to 1 when any of the five supplier-type flags is 1; when none is, isSeller
        // is left as it was, not reset to 0.
        if (yunS == 1 || batchS == 1 || pth == 1 || pph == 1 || brandsupplyer == 1) {
            isSeller = 1;
        }
        // Folds the four brand-side roles into brandagent, so getBrandagent returns 1 for a duke,
        // deputy duke or captain even without the AgentBrandAgent bit, while duke, deputyduke and
        // brandcaptain keep their own values.
        if (deputyduke == 1 || brandagent == 1 || brandcaptain == 1 || duke == 1) {
            brandagent = 1;
        }
    }

}
