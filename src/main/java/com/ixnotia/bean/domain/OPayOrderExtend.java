/*
 * Maps one row of the O_PayOrderExtend table to a JPA entity keyed by a string order id of up to
 * 64 characters, holding a coin amount.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * OPayOrderExtend entity.
 */
 
@Entity
@Table(name="O_PayOrderExtend"
    
)
public class OPayOrderExtend  implements Serializable {

    private static final long serialVersionUID = 2299805901792883822L;

    // Fields    

     private String opayOrderId;
     private Double coinAmount;


    // Constructors

    /** default constructor */
    public OPayOrderExtend() {
    }

    
     /**
      * Sets only the amount. The key has no generator, so setOpayOrderId must be called before the
      * entity is persisted.
      */
     public OPayOrderExtend(Double coinAmount) {
		super();
		this.coinAmount = coinAmount;
	}


	// Property accessors
     @Id 
    
    @Column(name="OPayOrderId", unique=true, nullable=false, length=64)

    public String getOpayOrderId() {
        return this.opayOrderId;
    }
    
    public void setOpayOrderId(String opayOrderId) {
        this.opayOrderId = opayOrderId;
    }
    
    /**
     * Scale 0 means the column keeps no decimal places, but the Java value is a Double and may
     * still carry a fraction before it is stored.
     */
    @Column(name="CoinAmount", precision=22, scale=0)

    public Double getCoinAmount() {
        return this.coinAmount;
    }
    
    public void setCoinAmount(Double coinAmount) {
        this.coinAmount = coinAmount;
    }
   








}
