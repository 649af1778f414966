/*
 * Region service layering province, child-region and name/code lookups over the IBaseService
 * operations; callers walk the hierarchy by fetching provinces first, then each level's children
 * by parent ID.
 */
package com.ixnotia.service;

import com.ixnotia.bean.domain.TRegional;

import java.util.List;
import java.util.Map;

/***
 * 省市区服务接口
 */
public interface IRegionService extends IBaseService {

    /**
     * 获取省级行政区县列表
     * 
     * @return
     */
    List<TRegional> getProvinceList();

    /**
     * 根据父区域ID获取子行政区县列表
     * 
     * @param parentId
     * @return
     */
    List<TRegional> getRegionalsByParent(int parentId);

    /**
     * 根据地区ID获取名称
     * 
     * @param id
     * @return
     */
    String getNameByCode(Integer id);

    int getCodeByName(String RegionalName, int levels);

    Map<String, String> getAddressByLngAndLat(String point);

}
