package com.WelviFen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Video-KYC status check. The KYC service answers {"d":"true"} once the member's KYC is done.
 */
public class Demo {
    private static final OkHttpClient client = new OkHttpClient();
    public String status = "false";

    /**
     * Posts jsonobj to url and returns the reply once it is in; the request runs on its own thread
     * while the caller waits. Any status but "true" shows the pending dialog.
     */
    public String executeVideoKYCStatusCheck(Activity activity, String url, String jsonobj) {
        final Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobj)).build();
        FutureTask<String> call = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try (Response response = client.newCall(request).execute()) {
                    return response.body().string();
                }
            }
        });
        new Thread(call).start();
        String reply = null;
        try {
            reply = call.get();
            status = new JSONObject(reply).optString("d", "false");
        } catch (Exception e) {
            e.printStackTrace();
            status = "false";
        }
        if (!status.equalsIgnoreCase("true")) {
            showDialog(activity);
        }
        return reply;
    }

    public void showDialog(Context mcon) {
        new AlertDialog.Builder(mcon).setMessage("Your video KYC is still pending.")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
