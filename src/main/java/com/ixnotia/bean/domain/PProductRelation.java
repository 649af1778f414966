/*
 * Maps one row of the P_ProductRelation table to a JPA entity linking a product id to a
 * sub-product id, two string ids, a creation time and eight Double prices. The prices are min and
 * max bounds for proxy and floor prices, plus proxy, floor, default and advice prices. The
 * entity's identity is productId, while subProductId is declared unique and non-null in its column
 * mapping. The constructors and setters store values exactly as given and compare nothing, so no
 * check here ties a price to its min and max bounds.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PProductRelation entity.
 */
 
@Entity
@Table(name="P_ProductRelation"
    
)
public class PProductRelation  implements Serializable {

    private static final long serialVersionUID = 7286955458006051463L;

    // Fields    

     private Long productId;
     private Long subProductId;
     private String subWeiId;
     private String sendWeiId;
     private Double minProxyPrice;
     private Double maxProxyPrice;
     private Double minFloorPrice;
     private Double maxFloorPrice;
     private Date createTime;
     private Double proxyPrice;
     private Double floorPrice;
     private Double defaultPrice;
     private Double advicePrice;

    // Constructors

    /** default constructor */
    public PProductRelation() {
    }

    /** minimal constructor */
    public PProductRelation(Long productId) {
        // Sets only the key. subProductId stays null and has to be set before insert, because its
        // column is declared non-null.
        this.productId = productId;
    }
    
    /** full constructor */
    public PProductRelation(Long productId, Long subProductId, String subWeiId, String sendWeiId, Double minProxyPrice, Double maxProxyPrice, Double minFloorPrice, Double maxFloorPrice,Double proxyPrice,
            Double floorPrice,
            Double defaultPrice,
            Double advicePrice,Date createTime) {
        // The parameter order differs from the field order: the four exact prices come after the
        // bounds, and createTime comes last. Positional calls must follow the signature, not the
        // field list.
        this.productId = productId;
        this.subProductId = subProductId;
        this.subWeiId = subWeiId;
        this.sendWeiId = sendWeiId;
        this.minProxyPrice = minProxyPrice;
        this.maxProxyPrice = maxProxyPrice;
        this.minFloorPrice = minFloorPrice;
        this.maxFloorPrice = maxFloorPrice;
        this.createTime=createTime;
        this.proxyPrice = proxyPrice;
        this.floorPrice = floorPrice;
        this.defaultPrice = defaultPrice;
        this.advicePrice = advicePrice;
    }

   
    // Property accessors
    @Id 
    
    @Column(name="ProductID")

    public Long getProductId() {
        // productId is the entity identity, so within one persistence context two rows with the
        // same productId resolve to the same object, even if their subProductId differs.
        return this.productId;
    }
    
    public void setProductId(Long productId) {
        this.productId = productId;
    }
    
    @Column(name="SubProductID", unique=true, nullable=false)

    public Long getSubProductId() {
        return this.subProductId;
    }
    
    public void setSubProductId(Long subProductId) {
        this.subProductId = subProductId;
    }
    
    /**
     * The column limits this to 20 characters, and sendWeiId has the same limit. Neither setter
     * checks length.
     */
    @Column(name="SubWeiId", length=20)

    public String getSubWeiId() {
        return this.subWeiId;
    }
    
    public void setSubWeiId(String subWeiId) {
        this.subWeiId = subWeiId;
    }
    
    @Column(name="SendWeiId", length=20)

    public String getSendWeiId() {
        return this.sendWeiId;
    }
    
    public void setSendWeiId(String sendWeiId) {
        this.sendWeiId = sendWeiId;
    }
    
    /**
     * This column is declared with precision 18 and no scale, and each price column below uses the
     * same mapping and accepts null.
     */
    @Column(name="MinProxyPrice", precision=18)

    public Double getMinProxyPrice() {
        return this.minProxyPrice;
    }
    
    public void setMinProxyPrice(Double minProxyPrice) {
        this.minProxyPrice = minProxyPrice;
    }
    
    @Column(name="maxProxyPrice", precision=18)

    public Double getMaxProxyPrice() {
        return this.maxProxyPrice;
    }
    
    public void setMaxProxyPrice(Double maxProxyPrice) {
        this.maxProxyPrice = maxProxyPrice;
    }
    
    @Column(name="MinFloorPrice", precision=18)

    public Double getMinFloorPrice() {
        return this.minFloorPrice;
    }
    
    public void setMinFloorPrice(Double minFloorPrice) {
        this.minFloorPrice = minFloorPrice;
    }
    
    @Column(name="maxFloorPrice", precision=18)

    public Double getMaxFloorPrice() {
        return this.maxFloorPrice;
    }
    
    public void setMaxFloorPrice(Double maxFloorPrice) {
        this.maxFloorPrice = maxFloorPrice;
    }
    
    @Column(name="CreateTime", length=19)
    public Date getCreateTime() {
        return this.createTime;
    }
    
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    
    /**
     * This and the three price properties below are filled only by the full constructor or their
     * setters. The minimal constructor leaves them null.
     */
    @Column(name="ProxyPrice", precision=18)
    public Double getProxyPrice() {


        return proxyPrice;
    }

    public void setProxyPrice(Double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    @Column(name="FloorPrice", precision=18)
    public Double getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(Double floorPrice) {
        this.floorPrice = floorPrice;
    }

    @Column(name="DefaultPrice", precision=18)
    public Double getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(Double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }
    
    @Column(name="AdvicePrice", precision=18)
    public Double getAdvicePrice() {
        return advicePrice;
    }

    public void setAdvicePrice(Double advicePrice) {
        this.advicePrice = advicePrice;
    }
}
