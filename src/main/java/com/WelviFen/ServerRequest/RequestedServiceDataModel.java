/*
 * Runs one request to a fixed URL through a ServerRequest, using the context and ResponseDelegate
 * held by DataModel and passing itself as the callback target. Both execute paths check
 * connectivity first and differ only in which ServerRequest method they call.
 */
package com.WelviFen.ServerRequest;

import android.content.Context;
import android.widget.Toast;

import com.WelviFen.Utills.Util;

public class RequestedServiceDataModel extends DataModel {
    /*should be use to call any general service*/
    private String url;
    private ServerRequest dostoomServerRequest;

    public RequestedServiceDataModel(String url, Context context, ResponseDelegate responseDelegate) {
        super(context, responseDelegate);
        this.url = url;
    }

    @Override
    public void execute() {
        // A fresh ServerRequest is made on each call and replaces the field. An exception it
        // throws is only printed, so that path produces no delegate callback.
        if (Util.isOnline(context)) {
            dostoomServerRequest = new ServerRequest(url, context, this);
            try {
                dostoomServerRequest.executeRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When offline, either a toast shows or onNoNetwork fires, never both. With the toast
            // flag off and no delegate set, nothing happens.
            if (isShowNetworkTost()) {
                Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG).show();
            } else {
                if (responseDelegate != null) {
                    responseDelegate.onNoNetwork("Please check your internet connection.", getBaseRequestData());
                }
            }
        }
    }

    @Override
    public void executeWithoutProgressbar() {
        if (Util.isOnline(context)) {
            dostoomServerRequest = new ServerRequest(url, context, this);
            try {
                dostoomServerRequest.executeRequestWithoutProgressbar();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isShowNetworkTost()) {
                Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG).show();
            } else {
                if (responseDelegate != null) {
                    responseDelegate.onNoNetwork("Please check your internet connection.", getBaseRequestData());
                }
            }
        }
    }
}
