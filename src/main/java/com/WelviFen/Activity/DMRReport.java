/*
 * Lists the logged-in member's DMR transactions from one background form post through GetResponce.
 * When the reply arrives, Gson parses it into DmrReportAdapter. From then on, every edit of the
 * date field re-filters that adapter with the field's full text.
 */
package com.WelviFen.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.WelviFen.Adapter.DmrReportAdapter;
import com.WelviFen.Beans.DmrReportBean;
import com.WelviFen.R;
import com.WelviFen.Utills.ApiConstants;
import com.WelviFen.Utills.GetResponce;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The member's DMR transactions, loaded with one "dmrreport" call and filtered by the date typed.
 */
public class DMRReport extends Activity {
    public TextView norecord;
    /**
     * Null until the reply is parsed, so any text typed before then filters nothing.
     */
    DmrReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmr_report);
        norecord = findViewById(R.id.norecord);
        final ListView listView = findViewById(R.id.list);
        ((EditText) findViewById(R.id.date)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString(), true);
                }
            }
        });

        // The member id saved under Memberid, or empty when none is stored; the request is still
        // sent with it.
        String mCode = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).getString("Memberid", "");
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // GetResponce reads key and data in pairs by index, so the two lists must keep the same
        // order.
        ArrayList<String> key = new ArrayList<String>(Arrays.asList("url", "OPERATIONNAME", "mcode", "deviceid", "loginip"));
        // When the device is not on wifi, the connection's address is 0, which formats as 0.0.0.0.
        ArrayList<String> data = new ArrayList<String>(Arrays.asList(ApiConstants.BaseUrl, "dmrreport", mCode,
                ApiConstants.deviceid, Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress())));
        new GetResponce(this, key, data) {
            @Override
            protected void onPostExecute(String object) {
                try {
                    // A null reply from a failed call, or a reply without these keys, throws here
                    // and is only logged, so the list stays empty.
                    JSONObject obj_inner = new JSONObject(object).getJSONObject("dmrreport");
                    DmrReportBean[] rows = new Gson().fromJson(obj_inner.getJSONArray("data").toString(), DmrReportBean[].class);
                    adapter = new DmrReportAdapter(DMRReport.this, new ArrayList<DmrReportBean>(Arrays.asList(rows)));
                    listView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }
}
