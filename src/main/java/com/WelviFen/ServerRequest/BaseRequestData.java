package com.WelviFen.ServerRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * What one request is. requestType picks the RetroDataRequest call; with a path it is the
 * "...Common" form, requested at path/path1, else at /path1. responseType is a ResponseType code
 * that tells the delegate which request answered.
 */
public class BaseRequestData {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int MULTIPART = 4;
    public static final int PUT_MULTIPART = 5;

    public int requestType = POST;
    public String path;
    public String path1;
    public Map<String, String> query = new HashMap<String, String>();
    public Map<String, String> form = new HashMap<String, String>();
    public Map<String, RequestBody> parts = new HashMap<String, RequestBody>();
    public List<MultipartBody.Part> files = new ArrayList<MultipartBody.Part>();
    public int responseType;
}
