package com.ixnotia.service;

import com.ixnotia.bean.domain.TBussinessClass;
import com.ixnotia.bean.vo.ReturnModel;

import java.util.List;

public interface IBasicCommonService {
    /**
     * Plain boolean result, unlike the other lookups here, which return a ReturnModel or a list.
     */
    boolean attentionSup(long fromUserId, int ocurrBId, long targID);

    /**
     * 获取省市区
     * @param level
     * @param _dataSource
     * @return
     */
    com.ixnotia.bean.vo.ReturnModel getRegionalModel( Integer level, Integer _dataSource);

    /**
     * Takes no arguments, so the result cannot depend on a caller.
     */
    List<TBussinessClass> getBussinessClasses();
    /**
     * 获取微喵分享推广内容
     * 
     * @param shoper
     *            微喵id
     * @param platform
     *            平台标记
     * @return shopUrl 微喵二维码，shareRimand 微喵分享推广语 productUrl 产品二维码
     */
    ReturnModel getShareRimand(Long shoper, Short platform);
}
