/*
 * Groups one sale attribute, by id and name, with its list of PProductSellParamValues entries.
 */
package com.ixnotia.bean.vo.product;

import com.ixnotia.bean.domain.PProductSellParamValues;

import java.util.List;

public class ProductSellParam {
    
    private int attributeId;
    private String name;
    /**
     * Stays null until setVals is called.
     */
    private List<PProductSellParamValues> vals;

    public int getAttributeId(){
        return this.attributeId;
    }

    public String getName(){
        return this.name;
    }

    public List<PProductSellParamValues> getVals(){
        return this.vals;
    }

    public void setAttributeId(int val){
        this.attributeId=val;
    }

    public void setName(String val){
        this.name=val;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getVals.
     */
    public void setVals(List<PProductSellParamValues> val){
        this.vals=val;
    }

}
