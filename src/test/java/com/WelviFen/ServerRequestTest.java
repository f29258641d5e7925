/*
 * Exercises RequestedServiceDataModel directly against Backend, through a delegate that queues
 * each callback as its kind, body and request data. A POST form and a GET query to App.aspx come
 * back through onSuccess, and an unmatched path gets Backend's 404 body through onFailure. With no
 * active network, the model either toasts or calls onNoNetwork, depending on setShowNetworkTost.
 * result() blocks up to ten seconds for a callback, then idles the main looper.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.WelviFen.ServerRequest.BaseRequestData;
import com.WelviFen.ServerRequest.RequestedServiceDataModel;
import com.WelviFen.ServerRequest.ResponseDelegate;
import com.WelviFen.ServerRequest.ResponseType;
import com.WelviFen.stubs.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A blocking queue lets the test thread wait for callbacks that may arrive from another
     * thread.
     */
    private final LinkedBlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
    private Backend backend;

    private final ResponseDelegate delegate = new ResponseDelegate() {
        public void onSuccess(String response, BaseRequestData data) { results.add(new Object[]{"success", response, data}); }
        public void onFailure(String response, BaseRequestData data) { results.add(new Object[]{"failure", response, data}); }
        public void onNoNetwork(String errorMsg, BaseRequestData data) { results.add(new Object[]{"offline", errorMsg, data}); }
    };

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RequestedServiceDataModel model(BaseRequestData data) {
        RequestedServiceDataModel model = new RequestedServiceDataModel(
                URI.create(System.getProperty("BaseUrl")).resolve("/").toString(), context, delegate);
        model.setBaseRequestData(data);
        return model;
    }

    private static BaseRequestData request(int requestType, String path1) {
        BaseRequestData data = new BaseRequestData();
        data.requestType = requestType;
        // Backend routes only paths ending in /EzulixApp/App.aspx (or the other known endings), so
        // path and path1 are set to match that.
        data.path = "EzulixApp";
        data.path1 = path1;
        data.responseType = ResponseType.DETAILS;
        return data;
    }

    private Object[] result() throws InterruptedException {
        Object[] result = results.poll(10, TimeUnit.SECONDS);
        // Idling after the callback runs anything the model posted to the main thread, such as
        // closing its progress dialog, before the next step.
        shadowOf(context.getMainLooper()).idle();
        return result;
    }

    @Test
    public void postAndGetBodiesReachOnSuccess() throws Exception {
        BaseRequestData post = request(BaseRequestData.POST, "App.aspx");
        post.form.put("OPERATIONNAME", "benilist");
        post.form.put("mcode", "WF1001");
        model(post).execute();
        Object[] result = result();
        assertEquals("success", result[0]);
        assertTrue((String) result[1], ((String) result[1]).contains("Asha Rao"));
        // The delegate must get back the very BaseRequestData object that was sent, not a copy.
        assertSame(post, result[2]);

        BaseRequestData get = request(BaseRequestData.GET, "App.aspx");
        get.query.put("OPERATIONNAME", "dmrreport");
        get.query.put("mcode", "WF1001");
        model(get).executeWithoutProgressbar();
        result = result();
        assertEquals("success", result[0]);
        // T3 is the last of WF1001's three transactions in Backend, so finding it shows that the
        // whole dmrreport list came back over GET.
        assertTrue((String) result[1], ((String) result[1]).contains("\"txnid\":\"T3\""));
        assertSame(get, result[2]);
    }

    @Test
    public void errorReplyReachesOnFailure() throws Exception {
        // No Backend route matches Missing.aspx, so Backend answers 404 with the status "Not
        // found: " followed by the path.
        BaseRequestData missing = request(BaseRequestData.GET, "Missing.aspx");
        model(missing).execute();
        Object[] result = result();
        assertEquals("failure", result[0]);
        assertTrue((String) result[1], ((String) result[1]).contains("Not found"));
        assertSame(missing, result[2]);
    }

    @Test
    public void offlineToastsOrTellsTheDelegate() throws Exception {
        // With no active network, the model sees no connection, and no request reaches Backend.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseRequestData data = request(BaseRequestData.POST, "App.aspx");
        RequestedServiceDataModel model = model(data);
        model.setShowNetworkTost(true);
        model.execute();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        // With the toast on, the delegate is not told at all. poll returns at once, which fits a
        // check made before any request is sent.
        assertNull(results.poll());
        model.setShowNetworkTost(false);
        model.executeWithoutProgressbar();
        // Polled without waiting, so onNoNetwork has to be called within executeWithoutProgressbar
        // itself.
        Object[] result = results.poll();
        assertEquals("offline", result[0]);
        assertSame(data, result[2]);
    }
}
