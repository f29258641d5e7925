package com.pnsol.sdk.vo;

/**
 * Stand-in for the card-payment device SDK's value object, which no registry serves: one
 * acquirer's EMI entry, its name and the least amount it takes.
 */
public class AcquirerEmiDetailsVO {
    private String acquirerName;
    private double minBankAmount;

    public AcquirerEmiDetailsVO(String acquirerName, double minBankAmount) {
        this.acquirerName = acquirerName;
        this.minBankAmount = minBankAmount;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public double getMinBankAmount() {
        return minBankAmount;
    }
}
