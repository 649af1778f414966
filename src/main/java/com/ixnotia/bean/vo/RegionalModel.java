/*
 * Pairs a version number with a regional list held as a plain Object, so callers must cast it to
 * the type they stored.
 */
package com.ixnotia.bean.vo;

/**
 * 分级Model
 */
public class RegionalModel {
    private int ver;
    private Object regionalList;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public Object getRegionalList() {
        return regionalList;
    }

    public void setRegionalList(Object regionalList) {
        this.regionalList = regionalList;
    }
}
