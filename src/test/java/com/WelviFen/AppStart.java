package com.WelviFen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Activity.HomeActivity;
import com.WelviFen.stubs.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users run it here: the stand-ins start, a member is logged in, the launcher
 * Activity opens under Robolectric and what its screen shows is printed. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend().start().startKyc();
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
                .putString("Memberid", "WF1001").putString("Msrno", "7").commit();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView tiles = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Home screen tiles:");
        for (int i = 0; i < tiles.getChildCount(); i++) {
            System.out.println("  " + ((TextView) tiles.getChildAt(i).findViewById(R.id.txt)).getText());
        }
        backend.stop();
    }
}
