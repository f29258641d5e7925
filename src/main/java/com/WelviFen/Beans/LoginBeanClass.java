package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to login: the member that the login id names.
 */
public class LoginBeanClass extends SuperCastClass {
    private String Memberid;
    private String Msrno;

    public String getMemberid() {
        return Memberid;
    }

    public String getMsrno() {
        return Msrno;
    }
}
