/*
 * Checks APIInterface against a Backend stub started before each test and stopped after it. The
 * tests cover login, token grant, customer search, the RD hash, and an AEPS withdrawal with its
 * balance. The tests expect the account to start at 5000: a withdrawal of 1000 leaves 4000, and
 * one of 6000 is refused with 5000 kept.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.WelviFen.Beans.AepsWithdrawalBean;
import com.WelviFen.Beans.AuthenticateBean;
import com.WelviFen.Beans.LoginBeanClass;
import com.WelviFen.Beans.SearchCustomerBean;
import com.WelviFen.Interface.APIInterface;
import com.WelviFen.stubs.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIInterfaceTest {
    private static final String AADHAAR = "123412341234";
    private Backend backend;
    private APIInterface api;

    @Before
    public void setUp() throws Exception {
        // setUp reads the BaseUrl system property right after starting the stub, so the property
        // must name the stub by then.
        backend = new Backend().start();
        api = new Retrofit.Builder().baseUrl(URI.create(System.getProperty("BaseUrl")).resolve("/").toString())
                .addConverterFactory(GsonConverterFactory.create()).build().create(APIInterface.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Every argument but the amount is fixed, so the withdrawal tests differ only in how much they
     * take.
     */
    private AepsWithdrawalBean withdraw(String amount) throws Exception {
        return api.getWithdrawal("withdrawal", "WF1001", "dev1", "10.0.0.2", "A1", "607094", AADHAAR, "9876543210", "<PidData/>", amount)
                .execute().body();
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        LoginBeanClass good = api.loginUser("R1001", "pass@123").execute().body();
        assertEquals("TXN", good.getStatuscode());
        assertEquals("WF1001", good.getMemberid());
        // A wrong password still gets a reply body, marked ERR and carrying no member id.
        LoginBeanClass wrong = api.loginUser("R1001", "nope").execute().body();
        assertEquals("ERR", wrong.getStatuscode());
        assertNull(wrong.getMemberid());
    }

    @Test
    public void authenticateIssuesATokenOnlyForAPasswordGrant() throws Exception {
        AuthenticateBean token = api.authenticate("R1001", "pass@123", "password").execute().body();
        assertFalse(token.getAccess_token().isEmpty());
        assertEquals("bearer", token.getToken_type());
        assertTrue(token.getExpires_in() > 0);
        // A grant type other than password is refused at the HTTP level with status 400, not with
        // an ERR body.
        Response<AuthenticateBean> refused = api.authenticate("R1001", "pass@123", "client_credentials").execute();
        assertEquals(400, refused.code());
    }

    @Test
    public void customerSearchAndRdHash() throws Exception {
        SearchCustomerBean found = api.searchCustomer("searchcustomer", "WF1001", "dev1", "10.0.0.2", "A1", "9876543210").execute().body();
        assertEquals("Ravi Kumar", found.getCustomerName());
        // A mobile number with no customer behind it gets ERR.
        assertEquals("ERR", api.searchCustomer("searchcustomer", "WF1001", "dev1", "10.0.0.2", "A1", "9000000000").execute().body().getStatuscode());
        String hash = api.getRdDataHash("getrddatahash", "WF1001", "dev1", "10.0.0.2", "A1", "9876543210", "MANTRA").execute().body().getHash();
        assertEquals(64, hash.length());
    }

    @Test
    public void withdrawalDebitsTheBalance() throws Exception {
        AepsWithdrawalBean done = withdraw("1000");
        assertEquals("TXN", done.getStatuscode());
        assertEquals(4000.0, done.getBalance(), 0);
        // The balance enquiry must agree with the withdrawal reply, so the debit has to persist in
        // the stub between calls.
        assertEquals(4000.0, api.getBalanceInfo("balanceinfo", "WF1001", "dev1", "10.0.0.2", "A1", "607094", AADHAAR, "9876543210", "<PidData/>")
                .execute().body().getBalance(), 0);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() throws Exception {
        AepsWithdrawalBean refused = withdraw("6000");
        assertEquals("ERR", refused.getStatuscode());
        // A refused withdrawal still reports the balance, unchanged at 5000.
        assertEquals(5000.0, refused.getBalance(), 0);
    }
}
