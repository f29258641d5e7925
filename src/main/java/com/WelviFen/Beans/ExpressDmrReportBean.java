/*
 * Read-only record of one express transfer. It holds the order id, the beneficiary account and
 * IFSC, a numeric amount, the status and creation date as text, and the member. There are no
 * setters.
 */
package com.WelviFen.Beans;

/**
 * One express DMR transaction.
 */
public class ExpressDmrReportBean {
    private String AgentOrderId;
    private String BeneAC;
    private String Ifsc;
    private double Amount;
    private String Status;
    private String Createdate;
    private String MemberID;

    public String getAgentOrderId() {
        return AgentOrderId;
    }

    public String getBeneAC() {
        return BeneAC;
    }

    public String getIfsc() {
        return Ifsc;
    }

    public double getAmount() {
        return Amount;
    }

    public String getStatus() {
        return Status;
    }

    public String getCreatedate() {
        return Createdate;
    }

    public String getMemberID() {
        return MemberID;
    }
}
