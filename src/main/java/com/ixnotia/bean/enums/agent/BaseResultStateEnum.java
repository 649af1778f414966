/*
 * Two-valued outcome with no attached code, so toString gives the constant name.
 */
package com.ixnotia.bean.enums.agent;

public enum  BaseResultStateEnum {
    /**
     * 成功
     */
    Success,

    /**
     * 失败
     */
    Failure
}
