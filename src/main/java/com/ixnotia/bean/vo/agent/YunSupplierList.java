/*
 * Pairs a list of UYunSupplier records with the paging fields inherited from PageBase, so one page
 * of suppliers travels as one object.
 */
package com.ixnotia.bean.vo.agent;

import com.ixnotia.bean.domain.UYunSupplier;

import java.util.List;

public class YunSupplierList extends PageBase {
    private List<UYunSupplier> supplierlist;

    public List<UYunSupplier> getSupplierlist() {
        return supplierlist;
    }

    public void setSupplierlist(List<UYunSupplier> supplierlist) {
        this.supplierlist = supplierlist;
    }
}
