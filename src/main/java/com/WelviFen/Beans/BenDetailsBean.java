/*
 * Read-only beneficiary record that DMRProfile fills with Gson from the benilist reply and passes
 * as an array to BeniDetailAdapter. Every field is kept as text, the account number and
 * verification status included, and there are no setters.
 */
package com.WelviFen.Beans;

/**
 * A remittance beneficiary, as the backend's beni list carries it.
 */
public class BenDetailsBean {
    private String id;
    private String remitid;
    private String bankname;
    private String name;
    private String mobile;
    private String accnt_nmber;
    private String ifsc_code;
    private String verification_status;

    public String getId() {
        return id;
    }

    public String getRemitid() {
        return remitid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccnt_nmber() {
        return accnt_nmber;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getVerification_status() {
        return verification_status;
    }
}
