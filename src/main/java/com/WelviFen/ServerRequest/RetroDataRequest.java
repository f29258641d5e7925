/*
 * Declares a generic Retrofit service whose methods all return the raw response body as a String,
 * with route segments, query options and bodies supplied per call. Each method comes as a pair.
 * The "/{path1}" form has a leading slash, so it resolves from the host root and ignores any path
 * in the base URL. The Common form "{path}/{path1}" resolves relative to the base URL.
 */
package com.WelviFen.ServerRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetroDataRequest {

    /**
     * Path values are percent-encoded, so a slash inside path1 becomes %2F rather than a
     * separator. Query options are inserted as given, so callers must encode them, and a null key
     * or value makes Retrofit throw.
     */
    @GET("/{path1}")
    Call<String> dataRequestGet(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options);

    @GET("{path}/{path1}")
    Call<String> dataRequestGetCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options);

    @FormUrlEncoded
    @POST("/{path1}")
    Call<String> dataRequestPost(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @FieldMap(encoded = true) Map<String, String> currentServerRequest);

    @FormUrlEncoded
    @POST("{path}/{path1}")
    Call<String> dataRequestPostCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @FieldMap(encoded = true) Map<String, String> currentServerRequest);

    /**
     * DELETE sends no body, so only the path and query options go out.
     */
    @DELETE("/{path1}")
    Call<String> dataRequestDelete(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options);

    @DELETE("{path}/{path1}")
    Call<String> dataRequestDeleteCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options);

    /**
     * Despite the name these send POST and are built the same way as dataRequestMultiPart. Each
     * PartMap entry becomes a part named by its key, and each listed MultipartBody.Part carries
     * its own name and headers.
     */
    @Multipart
    @POST("/{path1}")
    Call<String> dataRequestPutMultiPart(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("{path}/{path1}")
    Call<String> dataRequestPutMultiPartCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);


    @Multipart
    @POST("/{path1}")
    Call<String> dataRequestMultiPart(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("{path}/{path1}")
    Call<String> dataRequestMultiPartCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    /**
     * This is also a POST: it sends a form body built from the field map, whose entries go out
     * unencoded, just as with the query map.
     */
    @FormUrlEncoded
    @POST("/{path1}")
    Call<String> dataRequestPut(@Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @FieldMap(encoded = true) Map<String, String> currentServerRequest);

    @FormUrlEncoded
    @POST("{path}/{path1}")
    Call<String> dataRequestPutCommon(@Path(value = "path") String path, @Path(value = "path1") String path1, @QueryMap(encoded = true) Map<String, String> options, @FieldMap(encoded = true) Map<String, String> currentServerRequest);
}
