/*
 * Opens the DMR report for member WF1001 against Backend, which holds three transactions for that
 * member: T1 and T2 dated 15/12/2026 and T3 dated 16/12/2026. It then checks that typing in the
 * date field filters the list and toggles the norecord view.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.WelviFen.Activity.DMRReport;
import com.WelviFen.stubs.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DMRReportTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Backend must be listening before the activity opens, since the list only fills once the
        // report request is answered; Wait.until below polls for the adapter.
        backend = new Backend().start();
        // The report reads the member from LoginPrefs, and only WF1001 has transactions in
        // Backend; any other id would leave the list empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
                .putString("Memberid", "WF1001").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rowsAreShownAndFilteredByDate() throws Exception {
        DMRReport report = Robolectric.setupActivity(DMRReport.class);
        ListView list = (ListView) report.findViewById(R.id.list);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(3, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("T1", ((TextView) first.findViewById(R.id.txnid)).getText().toString());
        assertEquals("Asha Rao", ((TextView) first.findViewById(R.id.receiver_mob)).getText().toString());

        EditText date = (EditText) report.findViewById(R.id.date);
        // Two of the three rows carry this date, so two remain; no looper idle comes between
        // setText and the count, so filtering has to follow the text change directly.
        date.setText("15/12/2026");
        assertEquals(2, list.getCount());
        assertEquals(View.GONE, report.norecord.getVisibility());
        date.setText("01/01/2020");
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, report.norecord.getVisibility());
        // An empty date removes the filter and gives back all three rows.
        date.setText("");
        assertEquals(3, list.getCount());
        assertEquals(View.GONE, report.norecord.getVisibility());
    }
}
