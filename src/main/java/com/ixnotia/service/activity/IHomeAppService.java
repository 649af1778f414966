package com.ixnotia.service.activity;

import com.ixnotia.bean.domain.AHomeApp;
import com.ixnotia.bean.dto.activity.AHomeAppDTO;
import com.ixnotia.bean.vo.ReturnModel;
import com.ixnotia.bean.vo.activity.AHomeAppVO;
import com.ixnotia.common.Limit;
import com.ixnotia.common.PageResult;
import com.ixnotia.service.IBaseService;

/**
 * 招募渠道接口
 */
public interface IHomeAppService extends IBaseService {
	/**查询招募渠道模块列表*/
	public PageResult<AHomeAppVO> findAHomeApp(Limit limit);
	
	/**查询文章模块**/
	public AHomeApp findAHomeApp(int id);
	
	/**添加招募渠道模块*/
	public ReturnModel addAHomeApp(AHomeAppDTO dto);
}
