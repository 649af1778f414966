/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.ixnotia.bean.vo.agent;

import java.io.Serializable;

public class PageBase implements Serializable {

}
