package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to the AEPS customer search.
 */
public class SearchCustomerBean extends SuperCastClass {
    private String CustomerName;

    public String getCustomerName() {
        return CustomerName;
    }
}
