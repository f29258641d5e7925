/*
 * Read-only record of one downline member, with every field as text. An email or address may come
 * back empty, or null when the reply lacks the key, so callers can pass them through
 * Utils.chckStringNull.
 */
package com.WelviFen.Beans;

/**
 * One member of the downline; email and address may be empty.
 */
public class MemberListBean {
    private String membertype;
    private String memberid;
    private String name;
    private String email;
    private String mobile;
    private String status;
    private String address;

    public String getMembertype() {
        return membertype;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }
}
