/*
 * Declares a serializable class with no fields or methods of its own.
 */
package com.ixnotia.bean.dto.user;

import java.io.Serializable;

public class ApplyAgentDTO implements Serializable {

}
