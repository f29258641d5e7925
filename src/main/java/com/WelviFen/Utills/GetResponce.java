package com.WelviFen.Utills;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts one form to the backend. key and data are parallel lists: the "url" pair names where it
 * posts, every other pair is a form field. The result is the reply body, or null when the call
 * fails.
 */
public class GetResponce extends AsyncTask<Void, Void, String> {
    private static final OkHttpClient client = new OkHttpClient();
    private ArrayList<String> key, data;

    public GetResponce(Context context, ArrayList<String> key, ArrayList<String> data) {
        this.key = key;
        this.data = data;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String url = null;
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < key.size(); i++) {
            if (key.get(i).equals("url")) {
                url = data.get(i);
            } else {
                form.add(key.get(i), data.get(i));
            }
        }
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
