package com.ixnotia.service.user;

import com.ixnotia.bean.domain.AdminUser;
import com.ixnotia.bean.dto.AddCompanyDataDTO;
import com.ixnotia.bean.vo.ReturnModel;

/**
 * 提供商接口
 */
public interface IBasicPlatformSupplyerService {
    /**
     * 添加资料
     * @param companyData
     * @return
     */
    ReturnModel addCompanyData(AddCompanyDataDTO companyData, AdminUser adminUser);

    /**
     *  修改重新提交资料
     */
    ReturnModel editCompanyData(AddCompanyDataDTO companyDataDTO, AdminUser loginUser);
}
