package com.WelviFen.Beans;

import com.WelviFen.Utills.SuperCastClass;

/**
 * Reply to the AEPS RD data hash request.
 */
public class GetRdDataHashBean extends SuperCastClass {
    private String hash;

    public String getHash() {
        return hash;
    }
}
