package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to an AEPS balance enquiry.
 */
public class AepsBalanceInfoBean extends SuperCastClass {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
