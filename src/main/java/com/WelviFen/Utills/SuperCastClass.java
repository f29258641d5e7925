package com.WelviFen.Utills;

/**
 * Base of the backend's reply beans: every reply carries a statuscode ("TXN" on success) and a
 * status text.
 */
public class SuperCastClass {
    private String statuscode;
    private String status;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }
}
