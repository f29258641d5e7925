/*
 * Declares a Retrofit service in which each method builds a form-encoded POST and returns an
 * unexecuted Call typed to a bean class, so the caller must enqueue or execute it. Login and
 * authenticate go to their own relative paths. The four AEPS methods share one path and repeat the
 * same five leading fields: OperationName, mcode, deviceid, loginip and Agentd_id.
 */
package com.WelviFen.Interface;

import com.WelviFen.Beans.AepsBalanceInfoBean;
import com.WelviFen.Beans.AepsWithdrawalBean;
import com.WelviFen.Beans.AuthenticateBean;
import com.WelviFen.Beans.GetRdDataHashBean;
import com.WelviFen.Beans.LoginBeanClass;
import com.WelviFen.Beans.SearchCustomerBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * The form content type is also set explicitly here. Both fields go as plain strings, and
     * Retrofit drops any field whose value is null.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("login")
    Call<LoginBeanClass> loginUser(@Field("LoginID") String strLoginId,@Field("LoginPassword") String strPassWord);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("authenticate")
    Call<AuthenticateBean> authenticate(
            @Field("username") String UserName,
            @Field("password") String Password,
            @Field("grant_type") String strGrant_Type
    );

    /**
     * All four AEPS requests post to this same path, so only the OperationName value and the set
     * of fields differ between them. Parameters are positional, so callers must pass them in the
     * declared order.
     */
    @FormUrlEncoded
    @POST("EzulixApp/AepsApp.aspx")
    Call<SearchCustomerBean> searchCustomer(
            @Field("OperationName") String strOperationName,
            @Field("mcode") String strMcode,
            @Field("deviceid") String strDeviceId,
            @Field("loginip") String strLoginIp,
            @Field("Agentd_id") String strApiId,
            @Field("CUSTOMER_MOBILE") String strCustomerMobile
    );

    @FormUrlEncoded
    @POST("EzulixApp/AepsApp.aspx")
    Call<GetRdDataHashBean> getRdDataHash(
            @Field("OperationName") String strOperationName,
            @Field("mcode") String strMcode,
            @Field("deviceid") String strDeviceId,
            @Field("loginip") String strLoginIp,
            @Field("Agentd_id") String strApiId,
            @Field("CUSTOMER_MOBILE") String strCustomerMobile,
            @Field("Device") String strDevice
    );

    /**
     * Amount is sent as a string, so formatting such as decimals is left to the caller, and
     * BiometricData likewise travels as one form field.
     */
    @FormUrlEncoded
    @POST("EzulixApp/AepsApp.aspx")
    Call<AepsWithdrawalBean> getWithdrawal(
            @Field("OperationName") String strOperationName,
            @Field("mcode") String strMcode,
            @Field("deviceid") String strDeviceId,
            @Field("loginip") String strLoginIp,
            @Field("Agentd_id") String strApiId,
            @Field("IIN") String strIIN,
            @Field("AadharNumber") String strAadharNumber,
            @Field("mobileNumber") String strMobileNumber,
            @Field("BiometricData") String strBiometricData,
            @Field("Amount") String strAmount
    );


    @FormUrlEncoded
    @POST("EzulixApp/AepsApp.aspx")
    Call<AepsBalanceInfoBean> getBalanceInfo(
            @Field("OperationName") String strOperationName,
            @Field("mcode") String strMcode,
            @Field("deviceid") String strDeviceId,
            @Field("loginip") String strLoginIp,
            @Field("Agentd_id") String strApiId,
            @Field("IIN") String strIIN,
            @Field("AadharNumber") String strAadharNumber,
            @Field("mobileNumber") String strMobileNumber,
            @Field("BiometricData") String strBiometricData
    );
}
