/*
 * Read-only record of one bill payment. The amount and commission are doubles, while status and
 * paydate stay the backend's text, so any date parsing or status matching is left to the caller.
 */
package com.WelviFen.Beans;

/**
 * One BBPS bill payment.
 */
public class BBPSTransactionBean {
    private String servicename;
    private String agent_id;
    private String opr_id;
    private String account_no;
    private double trans_amt;
    private double commission;
    private String status;
    private String paydate;

    public String getServicename() {
        return servicename;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getOpr_id() {
        return opr_id;
    }

    public String getAccount_no() {
        return account_no;
    }

    public double getTrans_amt() {
        return trans_amt;
    }

    public double getCommission() {
        return commission;
    }

    public String getStatus() {
        return status;
    }

    public String getPaydate() {
        return paydate;
    }
}
