/*
 * A three-way callback in which only success also receives a SuperCastClass value.
 */
package com.WelviFen.Interface;

import com.WelviFen.Utills.SuperCastClass;

public interface ApiResponseListner {
    void onSuccess(String strResponse,SuperCastClass superCastClass);
    void onException(String strResponse);
    void onFailure(String strResponse);
}
