/*
 * A callback contract: onResult reports a request's URL, result, error flag and message, and
 * onReceivedSslError passes on the WebView's SSL error together with its handler.
 */
package com.WelviFen.Interfaces;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebServiceResponseEvents {
    void onResult(String requestUrl, String result, boolean isError, String message);  // load data from server

    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);  // SSL certificate error
}
