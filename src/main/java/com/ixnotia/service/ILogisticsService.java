/*
 * Adds logistics tracking queries, by code or by express name and number, to IBaseService.
 */
package com.ixnotia.service;

import com.ixnotia.bean.vo.TransVO;

/**
* @Description:物流查询相关服务 
*/
public interface ILogisticsService extends IBaseService{

	TransVO getLogisticsInfo(String code);
	String getInfoByNo(String express_name,String number);
	String getInfoByName(String code,String com_name);
}
