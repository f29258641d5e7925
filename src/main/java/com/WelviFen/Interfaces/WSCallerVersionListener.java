/*
 * A single-method callback that hands back one boolean result, isUpadation.
 */
package com.WelviFen.Interfaces;

public interface WSCallerVersionListener {
    void onGetResponse(boolean isUpadation);
}
