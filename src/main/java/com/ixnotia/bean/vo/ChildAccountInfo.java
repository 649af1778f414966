/*
 * Declares a serializable class with no fields or methods of its own.
 */
package com.ixnotia.bean.vo;

import java.io.Serializable;

public class ChildAccountInfo implements Serializable {

}
