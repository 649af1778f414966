/*
 * Has no fields or methods, so an instance carries no data and only marks a Serializable type.
 */
package com.ixnotia.bean.vo.user;

import java.io.Serializable;

public class LoginReturnAPP implements Serializable {

}
