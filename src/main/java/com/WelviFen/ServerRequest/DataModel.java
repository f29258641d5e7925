/*
 * Base for one request and its receiver. Subclasses run the request through execute or
 * executeWithoutProgressbar, and the package-private onSuccess and onFailure pass each reply text
 * to the ResponseDelegate. setBaseRequestData must be called before the request runs.
 */
package com.WelviFen.ServerRequest;

import android.content.Context;

/**
 * One request to run and where its result goes: each result reaches the ResponseDelegate with the
 * request's BaseRequestData.
 */
public abstract class DataModel {
    protected Context context;
    protected ResponseDelegate responseDelegate;
    private BaseRequestData baseRequestData;
    private boolean showNetworkTost;

    public DataModel(Context context, ResponseDelegate responseDelegate) {
        this.context = context;
        this.responseDelegate = responseDelegate;
    }

    public abstract void execute();

    public abstract void executeWithoutProgressbar();

    public boolean isShowNetworkTost() {
        return showNetworkTost;
    }

    public void setShowNetworkTost(boolean showNetworkTost) {
        this.showNetworkTost = showNetworkTost;
    }

    public BaseRequestData getBaseRequestData() {
        return baseRequestData;
    }

    public void setBaseRequestData(BaseRequestData baseRequestData) {
        this.baseRequestData = baseRequestData;
    }

    /**
     * Does nothing when the delegate is null, so a request made without one still runs but its
     * result is dropped.
     */
    void onSuccess(String response) {
        if (responseDelegate != null) {
            responseDelegate.onSuccess(response, baseRequestData);
        }
    }

    void onFailure(String response) {
        if (responseDelegate != null) {
            responseDelegate.onFailure(response, baseRequestData);
        }
    }
}
