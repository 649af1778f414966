package com.ixnotia.bean.vo.order;

import java.io.Serializable;

/**
 * Declares no fields or methods, so instances hold no state.
 */
public class BaseOrder implements Serializable {

}
