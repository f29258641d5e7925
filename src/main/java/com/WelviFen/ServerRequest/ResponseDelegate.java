/*
 * The callback contract for request outcomes: success, failure or no network, each with the
 * request's BaseRequestData.
 */
package com.WelviFen.ServerRequest;

public interface ResponseDelegate {

    public void onSuccess(String response, BaseRequestData baseRequestData);
    public void onFailure(String response, BaseRequestData baseRequestData);
    public void onNoNetwork(String errorMsg, BaseRequestData baseRequestData);
}
