/*
 * Lists return codes as fixed integers. Success and OthLogSuccess carry positive codes and every
 * other constant carries a negative one. Each constant keeps its code in an immutable field.
 */
package com.ixnotia.bean.vo;

/**
 * 返回码标准值
 */
public enum ReturnStatus {
    /**
     * 成功
     */
    Success(1),
    /**
     * 第三方登陆成功
     */
    OthLogSuccess(2),
    /**
     * 帐号密码错误
     */
    LoginError(-1),
    /**
     * 系统错误
     */
    SystemError(-3),
    /**
     * 参数错误
     */
    ParamError(-2),
    /**
     * 验证码错误
     */
    ValidCodeError(-5),
    /**
     * 新老会员
     */
    NewOldVersion(-6),
    /**
     * 数据为空
     */
    DataError(-4),
    
    /**
     * 缺少必须参数
     */
    NeedParam(-101),
    /**
     * 请求频繁
     */
    TooFrequent(-102),
    /**
     * 数据已存在
     */
    DataExists(-103);


    private final int step;

    private ReturnStatus(final int step) {
        this.step = step;
    }


    public int getValue() {
        return this.step;
    }


    /**
     * Renders the numeric code rather than the constant name, so concatenating ParamError into a
     * string gives "-2"; use name() to get the identifier.
     */
    @Override
    public String toString() {
        return String.valueOf(this.step);
    }

}
