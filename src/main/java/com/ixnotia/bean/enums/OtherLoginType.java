/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package com.ixnotia.bean.enums;

public enum OtherLoginType {
}
