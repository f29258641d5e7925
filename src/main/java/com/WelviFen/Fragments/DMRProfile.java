/*
 * Posts a benilist request for the logged-in member and returns an empty vertical RecyclerView at
 * once. When the reply's statuscode is TXN, the returned beneficiaries fill the list through
 * BeniDetailAdapter, which also receives this fragment and the member id. Any other statuscode
 * shows the reply's status text as a toast instead.
 */
package com.WelviFen.Fragments;

import android.app.Fragment;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Adapter.BeniDetailAdapter;
import com.WelviFen.Beans.BenDetailsBean;
import com.WelviFen.Utills.ApiConstants;
import com.WelviFen.Utills.GetResponce;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The member's remittance beneficiaries, loaded with one "benilist" call.
 */
public class DMRProfile extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final String mCode = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).getString("Memberid", "");
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // GetResponce reads key and data in pairs by index, so the two lists must keep the same
        // order.
        ArrayList<String> key = new ArrayList<String>(Arrays.asList("url", "OPERATIONNAME", "mcode", "deviceid", "loginip"));
        ArrayList<String> data = new ArrayList<String>(Arrays.asList(ApiConstants.BaseUrl, "benilist", mCode,
                ApiConstants.deviceid, Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress())));
        new GetResponce(getActivity(), key, data) {
            @Override
            protected void onPostExecute(String object) {
                // The reply can arrive after the fragment has left its activity, when
                // getActivity() would be null, so the reply is dropped.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject obj_inner = new JSONObject(object).getJSONObject("benilist");
                    // optString returns an empty string when statuscode is missing, so anything
                    // but exactly TXN, including no code at all, ends in the toast.
                    if (obj_inner.optString("statuscode").compareTo("TXN") != 0) {
                        Toast.makeText(getActivity(), obj_inner.optString("status"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BenDetailsBean[] list = new Gson().fromJson(obj_inner.getJSONArray("data").toString(), BenDetailsBean[].class);
                    // Arrays.asList gives a fixed-size list, so the adapter cannot add or remove
                    // rows in it.
                    recyclerView.setAdapter(new BeniDetailAdapter(getActivity(), getActivity(), DMRProfile.this, mCode, Arrays.asList(list)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
        return recyclerView;
    }
}
