/*
 * Declares no fields or methods, so an instance carries no data beyond being Serializable.
 */
package com.ixnotia.bean.vo.share;

import java.io.Serializable;

public class SMainDataDetailsVO implements Serializable {

}
