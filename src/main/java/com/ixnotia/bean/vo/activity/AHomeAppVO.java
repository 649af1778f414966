/*
 * Has no fields or methods; an instance holds no data of its own.
 */
package com.ixnotia.bean.vo.activity;

import java.io.Serializable;

public class AHomeAppVO implements Serializable {

}
