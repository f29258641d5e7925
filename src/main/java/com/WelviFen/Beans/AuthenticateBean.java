/*
 * Token reply holding the access token, its type and expires_in; the test expects the type bearer
 * and a positive expires_in.
 */
package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to the password grant: the token.
 */
public class AuthenticateBean extends SuperCastClass {
    private String access_token;
    private String token_type;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
