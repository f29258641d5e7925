/*
 * Read-only row that DMRReport fills with Gson from the dmrreport data array. Gson matches reply
 * keys to these field names, so a renamed field stays null. Every field is a String, the amount
 * and date included, so any sum or sort needs parsing first.
 */
package com.WelviFen.Beans;

/**
 * One DMR transaction, as the backend's DMR report carries it.
 */
public class DmrReportBean {
    private String memid;
    private String sender_mob;
    private String receiver_name;
    private String accntno;
    private String amount;
    private String status;
    private String refno;
    private String txnid;
    private String date;

    public String getMemid() {
        return memid;
    }

    public String getSender_mob() {
        return sender_mob;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getAccntno() {
        return accntno;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getRefno() {
        return refno;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getDate() {
        return date;
    }
}
