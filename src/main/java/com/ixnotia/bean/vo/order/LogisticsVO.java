package com.ixnotia.bean.vo.order;

import java.io.Serializable;

/**
 * Has no members at all; an instance carries nothing but its type.
 */
public class LogisticsVO implements Serializable {

}
