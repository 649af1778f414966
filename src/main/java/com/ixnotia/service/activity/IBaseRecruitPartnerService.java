/*
 * Declares one operation that saves a recruit-partner DTO, returning a boolean result.
 */
package com.ixnotia.service.activity;

import com.ixnotia.bean.dto.RecruitPartnerDTO;

public interface IBaseRecruitPartnerService {

	/**保存招募渠道信息**/
	public boolean savePartner(RecruitPartnerDTO dto);
}
