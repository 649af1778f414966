/*
 * Subclass of LoginUser that redeclares power, parentWeiId, accountType, account and accountName
 * and overrides their getters and setters. Values set through these methods land in the subclass
 * fields, so LoginUser's own copies of the same five fields stay at their defaults. Code inside
 * LoginUser that reads those fields directly, such as judgePower reading power, sees the defaults.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息缓存实体类
 */
public class LoginUserSub  extends LoginUser implements Serializable {

    private static final long serialVersionUID = -5720225078838833919L;
    private List<String> power;
    private long parentWeiId;
    private Integer accountType;//0:普通账号;1:子账号
    private String account;//账号
    private String accountName;//用户名

    public long getParentWeiId() {
        return parentWeiId;
    }

    public void setParentWeiId(long parentWeiId) {
        this.parentWeiId = parentWeiId;
    }

    public List<String> getPower() {
        return power;
    }

    public void setPower(List<String> power) {
        this.power = power;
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
}
