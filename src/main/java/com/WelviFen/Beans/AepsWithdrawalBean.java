package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to an AEPS withdrawal: the customer's balance after it.
 */
public class AepsWithdrawalBean extends SuperCastClass {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
