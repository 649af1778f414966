package com.ixnotia.bean.vo.agent;

import java.io.Serializable;

public class BrandAgentInfo implements Serializable {

}
