/*
 * Opens the app on a three-column grid of service tiles. Each icon is decoded to a bitmap, and
 * HomeAdapter receives the bitmaps with the names from home_services.
 */
package com.WelviFen.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Adapter.HomeAdapter;
import com.WelviFen.R;

/**
 * The app's start: the service tiles, in the order HomeAdapter's positions open them.
 */
public class HomeActivity extends Activity {
    /**
     * Each icon is decoded into the same index it holds here, so this order decides which bitmap
     * sits at each position passed to HomeAdapter.
     */
    private static final int[] ICONS = {R.drawable.ic_mobile, R.drawable.ic_gas, R.drawable.ic_data,
            R.drawable.ic_dth, R.drawable.ic_bbps, R.drawable.ic_landline};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap[] icons = new Bitmap[ICONS.length];
        for (int i = 0; i < ICONS.length; i++) {
            icons[i] = BitmapFactory.decodeResource(getResources(), ICONS[i]);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new HomeAdapter(this, getResources().getStringArray(R.array.home_services), icons));
        setContentView(recyclerView);
    }
}
