/*
 * Shows the telecom circles in a ListView that fills the screen. The circles are built from two
 * string-array resources, each name paired with the code at the same index, and CircleAdapter
 * lists them.
 */
package com.WelviFen.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.WelviFen.Adapter.CircleAdapter;
import com.WelviFen.Beans.CircleBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle picker; CircleAdapter hands the tapped circle to Mobile.
 */
public class CircleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.circle_names);
        String[] codes = getResources().getStringArray(R.array.circle_codes);
        List<CircleBean> circles = new ArrayList<CircleBean>();
        // The loop runs over names, so codes must list the circles in the same order and hold at
        // least as many entries.
        for (int i = 0; i < names.length; i++) {
            circles.add(new CircleBean(names[i], codes[i]));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new CircleAdapter(this, this, circles));
        setContentView(listView);
    }
}
