/*
 * Maps one row of the A_ActProductExp table to a JPA entity keyed by proActId, holding a product
 * id, a seller count and a seller amount. The mapping annotations sit on the getters, so the
 * persistence provider uses property access and reads and writes state only through these getter
 * and setter pairs.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * AActProductExp entity.
 */
 
@Entity
@Table(name="A_ActProductExp"
    
)
public class AActProductExp  implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields    

     private Long proActId;
     private Long productId;
     private Integer sellerCount;
     private Double sellerAmount;


    // Constructors

    /** default constructor */
    public AActProductExp() {
    }

    
    /** full constructor */
    public AActProductExp(Long proActId, Long productId, Integer sellerCount, Double sellerAmount) {
        this.proActId = proActId;
        this.productId = productId;
        this.sellerCount = sellerCount;
        this.sellerAmount = sellerAmount;
    }

   
    // Property accessors
    @Id 
    
    @Column(name="ProActID", unique=true, nullable=false)

    public Long getProActId() {
        return this.proActId;
    }
    
    /**
     * The key has no generator, so the caller must set it before the entity is persisted, either
     * through this setter or through the full constructor.
     */
    public void setProActId(Long proActId) {
        this.proActId = proActId;
    }
    
    @Column(name="ProductID")

    public Long getProductId() {
        return this.productId;
    }
    
    public void setProductId(Long productId) {
        this.productId = productId;
    }
    
    @Column(name="SellerCount")

    public Integer getSellerCount() {
        return this.sellerCount;
    }
    
    public void setSellerCount(Integer sellerCount) {
        this.sellerCount = sellerCount;
    }
    
    /**
     * The column keeps 2 decimal places, but in memory the value is a binary double, so 0.1 + 0.2
     * reads as 0.30000000000000004 until it is stored in that column.
     */
    @Column(name="SellerAmount", precision=18, scale=2)

    public Double getSellerAmount() {
        return this.sellerAmount;
    }
    
    public void setSellerAmount(Double sellerAmount) {
        this.sellerAmount = sellerAmount;
    }
   








}
