package com.ixnotia.bean.vo.order;

import java.io.Serializable;

/**
 * Declares nothing, so an instance has no data of its own.
 */
public class ProductOrderVO implements Serializable {

}
