/*
 * Maps one row of the D_BrandAgentInfo table to a JPA entity keyed by brandId, which the caller
 * supplies rather than the database. The rest of the row is three summary strings of up to 256
 * characters, one unbounded text field and three double amounts. The minimal constructor sets only
 * the key and leaves every other property null. Those other columns are nullable under the JPA
 * default, and the full constructor sets all eight. As in the sibling entities, the annotations on
 * the getters select property access.
 */
package com.ixnotia.bean.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * DBrandAgentInfo entity.
 */
 
@Entity
@Table(name="D_BrandAgentInfo"
    
)
public class DBrandAgentInfo  implements Serializable {

    private static final long serialVersionUID = -3471673993863846189L;

    // Fields    

     private Integer brandId;
     private String summaryOne;
     private String summaryTwo;
     private String summaryThree;
     private String institution;
     private Double agencyOne;
     private Double agencyTwo;
     private Double agencyThree;


    // Constructors

    /** default constructor */
    public DBrandAgentInfo() {
    }

    /** minimal constructor */
    public DBrandAgentInfo(Integer brandId) {
        // Setting the key alone is enough to persist a row, because the key column is the only one
        // declared non-null.
        this.brandId = brandId;
    }
    
    /** full constructor */
    public DBrandAgentInfo(Integer brandId, String summaryOne, String summaryTwo, String summaryThree, String institution, Double agencyOne, Double agencyTwo, Double agencyThree) {
        this.brandId = brandId;
        this.summaryOne = summaryOne;
        this.summaryTwo = summaryTwo;
        this.summaryThree = summaryThree;
        this.institution = institution;
        this.agencyOne = agencyOne;
        this.agencyTwo = agencyTwo;
        this.agencyThree = agencyThree;
    }

   
    // Property accessors
    @Id 
    
    @Column(name="BrandID", unique=true, nullable=false)

    public Integer getBrandId() {
        return this.brandId;
    }
    
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }
    
    /**
     * The length of 256 bounds only the column, since the setter accepts longer strings. An
     * overlong value is therefore not checked until the database writes it, and the same holds for
     * the two other summary columns.
     */
    @Column(name="SummaryOne", length=256)

    public String getSummaryOne() {
        return this.summaryOne;
    }
    
    public void setSummaryOne(String summaryOne) {
        this.summaryOne = summaryOne;
    }
    
    @Column(name="SummaryTwo", length=256)

    public String getSummaryTwo() {
        return this.summaryTwo;
    }
    
    public void setSummaryTwo(String summaryTwo) {
        this.summaryTwo = summaryTwo;
    }
    
    @Column(name="SummaryThree", length=256)

    public String getSummaryThree() {
        return this.summaryThree;
    }
    
    public void setSummaryThree(String summaryThree) {
        this.summaryThree = summaryThree;
    }
    
    /**
     * Stored as TEXT; nothing in this class limits the string.
     */
    @Column(name="Institution", columnDefinition="text")

    public String getInstitution() {
        return this.institution;
    }
    
    public void setInstitution(String institution) {
        this.institution = institution;
    }
    
    /**
     * This column is declared with precision 18 and no scale, and agencyTwo and agencyThree use
     * the same mapping. None of the three setters checks the range or null.
     */
    @Column(name="AgencyOne", precision=18)

    public Double getAgencyOne() {
        return this.agencyOne;
    }
    
    public void setAgencyOne(Double agencyOne) {
        this.agencyOne = agencyOne;
    }
    
    @Column(name="AgencyTwo", precision=18)

    public Double getAgencyTwo() {
        return this.agencyTwo;
    }
    
    public void setAgencyTwo(Double agencyTwo) {
        this.agencyTwo = agencyTwo;
    }
    
    @Column(name="AgencyThree", precision=18)

    public Double getAgencyThree() {
        return this.agencyThree;
    }
    
    public void setAgencyThree(Double agencyThree) {
        this.agencyThree = agencyThree;
    }
   








}
