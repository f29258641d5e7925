/*
 * Runs the BaseRequestData held by a DataModel as one asynchronous Retrofit call against url and
 * reports back through that DataModel. executeRequest shows a non-cancelable spinner that is
 * closed when the call ends either way. executeRequestWithoutProgressbar sends the same call with
 * no dialog.
 */
package com.WelviFen.ServerRequest;

import android.app.Dialog;
import android.content.Context;

import com.WelviFen.Utills.GoogleProgressDialog;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Runs the DataModel's BaseRequestData against url through RetroDataRequest. A 2xx body goes to
 * onSuccess; any other reply, or a failed call, goes to onFailure.
 */
public class ServerRequest {
    private Context context;
    private DataModel dataModel;
    private RetroDataRequest retroDataRequest;

    public ServerRequest(String url, Context context, DataModel dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        // Retrofit rejects a base url whose path does not end in a slash. The scalars converter
        // lets every call hand back its body as a plain String.
        retroDataRequest = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(RetroDataRequest.class);
    }

    public void executeRequest() {
        Dialog progressDialog = new GoogleProgressDialog(context);
        progressDialog.show();
        enqueue(progressDialog);
    }

    public void executeRequestWithoutProgressbar() {
        enqueue(null);
    }

    /**
     * For example, requestType PUT with path set becomes dataRequestPutCommon(path, path1, query,
     * form). POST and any unknown code both take the default branch.
     */
    private Call<String> call(BaseRequestData d) {
        boolean common = d.path != null;
        switch (d.requestType) {
            case BaseRequestData.GET:
                return common ? retroDataRequest.dataRequestGetCommon(d.path, d.path1, d.query) : retroDataRequest.dataRequestGet(d.path1, d.query);
            case BaseRequestData.PUT:
                return common ? retroDataRequest.dataRequestPutCommon(d.path, d.path1, d.query, d.form) : retroDataRequest.dataRequestPut(d.path1, d.query, d.form);
            case BaseRequestData.DELETE:
                return common ? retroDataRequest.dataRequestDeleteCommon(d.path, d.path1, d.query) : retroDataRequest.dataRequestDelete(d.path1, d.query);
            case BaseRequestData.MULTIPART:
                return common ? retroDataRequest.dataRequestMultiPartCommon(d.path, d.path1, d.query, d.parts, d.files) : retroDataRequest.dataRequestMultiPart(d.path1, d.query, d.parts, d.files);
            case BaseRequestData.PUT_MULTIPART:
                return common ? retroDataRequest.dataRequestPutMultiPartCommon(d.path, d.path1, d.query, d.parts, d.files) : retroDataRequest.dataRequestPutMultiPart(d.path1, d.query, d.parts, d.files);
            default:
                return common ? retroDataRequest.dataRequestPostCommon(d.path, d.path1, d.query, d.form) : retroDataRequest.dataRequestPost(d.path1, d.query, d.form);
        }
    }

    private void enqueue(final Dialog progressDialog) {
        // setBaseRequestData must have been called first, or this throws before anything is sent.
        Call<String> request = call(dataModel.getBaseRequestData());
        Log.log("request: " + request.request().method() + " " + request.request().url());
        request.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit on Android runs these callbacks on the main thread, so the dialog can
                // be dismissed here, before the delegate is called.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // For a non-2xx reply, body() is null, so the error body is read instead; if that
                // read fails, the HTTP status message is used.
                String body = response.body();
                if (!response.isSuccessful()) {
                    try {
                        body = response.errorBody().string();
                    } catch (IOException e) {
                        body = response.message();
                    }
                }
                Log.log("reply " + response.code() + ": " + body);
                // Success depends on the HTTP status alone, so a 200 reply whose own statuscode is
                // not TXN still goes to onSuccess.
                if (response.isSuccessful()) {
                    dataModel.onSuccess(body);
                } else {
                    dataModel.onFailure(body);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Log.log("failed: " + t);
                // getMessage() can be null, and the delegate then receives null.
                dataModel.onFailure(t.getMessage());
            }
        });
    }
}
