/*
 * Maps one row of the S_Statics table to a JPA entity keyed by shareId. It holds a weiId, integer
 * counters for web, wap and app, pcount, vol and zanCount, and turnover and commission as Doubles.
 * Every property is a boxed type, so a column not yet set reads back as null rather than zero.
 * Callers adding to a counter have to handle null first. The mapping annotations on the getters
 * give property access.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * SStatics entity.
 */
 
@Entity
@Table(name="S_Statics"
    
)
public class SStatics  implements Serializable {

    private static final long serialVersionUID = -6408247754229192920L;

    // Fields    

     private Long shareId;
     private Long weiId;
     private Integer pcount;
     private Integer webPv;
     private Integer webSv;
     private Integer wapSv;
     private Integer wapPv;
     private Integer appSv;
     private Integer appPv;
     private Integer vol;
     private Double turnover;
     private Double commission;
     private Integer zanCount;


    // Constructors

    /** default constructor */
    public SStatics() {
    }

    /** minimal constructor */
    public SStatics(Long shareId) {
        // Leaves every counter and amount null, not zero.
        this.shareId = shareId;
    }
    
    /** full constructor */
    public SStatics(Long shareId, Long weiId, Integer pcount, Integer webPv, Integer webSv, Integer wapSv, Integer wapPv, Integer appSv, Integer appPv, Integer vol, Double turnover, Double commission) {
        // zanCount is not a parameter of this constructor, so it stays null after full
        // construction until setZanCount is called.
        this.shareId = shareId;
        this.weiId = weiId;
        this.pcount = pcount;
        this.webPv = webPv;
        this.webSv = webSv;
        this.wapSv = wapSv;
        this.wapPv = wapPv;
        this.appSv = appSv;
        this.appPv = appPv;
        this.vol = vol;
        this.turnover = turnover;
        this.commission = commission;
    }

   
    // Property accessors
    @Id 
    
    @Column(name="ShareID", unique=true, nullable=false)

    public Long getShareId() {
        return this.shareId;
    }
    
    public void setShareId(Long shareId) {
        this.shareId = shareId;
    }
    
    @Column(name="WeiID")

    public Long getWeiId() {
        return this.weiId;
    }
    
    public void setWeiId(Long weiId) {
        this.weiId = weiId;
    }
    
    @Column(name="Pcount")

    public Integer getPcount() {
        return this.pcount;
    }
    
    public void setPcount(Integer pcount) {
        this.pcount = pcount;
    }
    
    /**
     * getWebPv() + 1 unboxes the Integer, so on a row built with the minimal constructor it throws
     * NullPointerException. The same holds for every counter here.
     */
    @Column(name="WebPV")

    public Integer getWebPv() {
        return this.webPv;
    }
    
    public void setWebPv(Integer webPv) {
        this.webPv = webPv;
    }
    
    @Column(name="WebSV")

    public Integer getWebSv() {
        return this.webSv;
    }
    
    public void setWebSv(Integer webSv) {
        this.webSv = webSv;
    }
    
    @Column(name="WapSV")

    public Integer getWapSv() {
        return this.wapSv;
    }
    
    public void setWapSv(Integer wapSv) {
        this.wapSv = wapSv;
    }
    
    @Column(name="WapPV")

    public Integer getWapPv() {
        return this.wapPv;
    }
    
    public void setWapPv(Integer wapPv) {
        this.wapPv = wapPv;
    }
    
    @Column(name="AppSV")

    public Integer getAppSv() {
        return this.appSv;
    }
    
    public void setAppSv(Integer appSv) {
        this.appSv = appSv;
    }
    
    @Column(name="AppPV")

    public Integer getAppPv() {
        return this.appPv;
    }
    
    public void setAppPv(Integer appPv) {
        this.appPv = appPv;
    }
    
    @Column(name="VOL")

    public Integer getVol() {
        return this.vol;
    }
    
    public void setVol(Integer vol) {
        this.vol = vol;
    }
    
    /**
     * Turnover and commission are Doubles with precision 18 and no scale. Summing many amounts in
     * double arithmetic can drift: ten additions of 0.1 give 0.9999999999999999.
     */
    @Column(name="Turnover", precision=18)

    public Double getTurnover() {
        return this.turnover;
    }
    
    public void setTurnover(Double turnover) {
        this.turnover = turnover;
    }
    
    @Column(name="Commission", precision=18)

    public Double getCommission() {
        return this.commission;
    }
    
    public void setCommission(Double commission) {
        this.commission = commission;
    }
    
    /**
     * Mapped like the other counters with no constraint. The getter and setter pass the value
     * through unchanged.
     */
    @Column(name="ZanCount")
    public Integer getZanCount() {
        return zanCount;
    }

    public void setZanCount(Integer zanCount) {
        this.zanCount = zanCount;
    }
}
