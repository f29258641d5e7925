/*
 * Checks HomeActivity's service tiles against the KYC status that Backend reports over HTTPS.
 * WF1001 has KYC done, and its tiles open Mobile or Recharge; WF1002 has it pending and gets an
 * alert instead. Only startKyc is called, so the HTTP backend is not listening during these tests.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Activity.HomeActivity;
import com.WelviFen.Activity.Mobile;
import com.WelviFen.Activity.Recharge;
import com.WelviFen.stubs.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Backend backend;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().startKyc();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The first call in a test logs in the given member and opens HomeActivity; later calls reuse
     * that activity, so the first member id decides the KYC status.
     * findViewHolderForAdapterPosition gives null for a position with no bound view.
     */
    private RecyclerView.ViewHolder tile(String memberid, int position) {
        if (home == null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
                    .putString("Memberid", memberid).putString("Msrno", "7").commit();
            home = Robolectric.setupActivity(HomeActivity.class);
        }
        RecyclerView tiles = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        return tiles.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void kycDoneOpensTheTappedService() {
        // Position 3 is expected to be the DTH tile; its label is checked before the tap.
        RecyclerView.ViewHolder dth = tile("WF1001", 3);
        assertEquals("DTH", ((TextView) dth.itemView.findViewById(R.id.txt)).getText().toString());
        // Position 0 opens Mobile, with no extra checked.
        tile("WF1001", 0).itemView.performClick();
        assertEquals(Mobile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        dth.itemView.performClick();
        Intent recharge = shadowOf(home).getNextStartedActivity();
        assertEquals(Recharge.class.getName(), recharge.getComponent().getClassName());
        // DTH opens Recharge with the "mobile" extra set to "dth".
        assertEquals("dth", recharge.getStringExtra("mobile"));
    }

    @Test
    public void kycPendingOpensNothingAndShowsTheDialog() {
        tile("WF1002", 0).itemView.performClick();
        // For a pending member no Activity is started; the alert carrying the pending message is
        // shown instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your video KYC is still pending.", shadowOf(dialog).getMessage().toString());
    }
}
