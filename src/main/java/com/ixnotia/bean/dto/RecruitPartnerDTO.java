/*
 * Declares a serializable class with no fields or methods of its own.
 */
package com.ixnotia.bean.dto;

import java.io.Serializable;

public class RecruitPartnerDTO implements Serializable {

}
