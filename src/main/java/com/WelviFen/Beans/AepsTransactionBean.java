/*
 * Read-only holder for one wallet transaction. Its fields are private, with getters and no setters
 * or constructor, so only reflection-based filling such as Gson's can set them.
 */
package com.WelviFen.Beans;

/**
 * One AEPS wallet transaction.
 */
public class AepsTransactionBean {
    private int RWalletTransactionID;
    private double Amount;
    private String Factor;
    private String CreateDate;
    private String MemberID;
    private boolean IsActive;

    public int getRWalletTransactionID() {
        return RWalletTransactionID;
    }

    public double getAmount() {
        return Amount;
    }

    public String getFactor() {
        return Factor;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getMemberID() {
        return MemberID;
    }

    public boolean isIsActive() {
        return IsActive;
    }
}
