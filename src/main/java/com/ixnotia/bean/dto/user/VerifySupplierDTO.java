/*
 * Carries one supplier review decision: an account id, a pass value, a rejection reason and a
 * password, each stored and returned by its own getter and setter with no checks.
 */
package com.ixnotia.bean.dto.user;

/**
 * 审核供应商DTO
 */
public class VerifySupplierDTO {
    private String accountId;
    /**
     * A boxed Integer, so a request that omits it leaves null here instead of 0.
     */
    private Integer isPass;
    private String notPassReson;
    private String password;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public String getNotPassReson() {
        return notPassReson;
    }

    public void setNotPassReson(String notPassReson) {
        this.notPassReson = notPassReson;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
