/*
 * Drives DMRActivity's beneficiary list against Backend, which seeds two beneficiaries for WF1001:
 * B1 with verification_status "1" and B2 with "0". Each test starts with the list fragment shown
 * in frameDmr and both rows bound. The helpers reach the current fragment, its RecyclerView rows,
 * and the OTP dialog that tapping a row's delete icon opens. The tests cover the transfer screen's
 * arguments, deletion with the OTP Backend generated, a wrong OTP, requests failing through a
 * broken BaseUrl, and an empty OTP.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Activity.DMRActivity;
import com.WelviFen.Fragments.DMRProfile;
import com.WelviFen.Fragments.DmrTransferAmount;
import com.WelviFen.Utills.ApiConstants;
import com.WelviFen.Utills.GoogleProgressDialog;
import com.WelviFen.stubs.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DmrTest {
    private Backend backend;
    private DMRActivity dmr;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start();
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
                .putString("Memberid", "WF1001").commit();
        dmr = Robolectric.setupActivity(DMRActivity.class);
        // rows() returns -1 while no adapter is set, so this waits through both the request and
        // the binding of both rows.
        Wait.until(() -> rows() == 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment shown() {
        // Looks up through the framework FragmentManager, matching the android.app.Fragment type
        // used in this test.
        return dmr.getFragmentManager().findFragmentById(R.id.frameDmr);
    }

    private int rows() {
        RecyclerView list = (RecyclerView) shown().getView();
        // Counts laid-out row views rather than adapter items; -1 means the response has not set
        // an adapter yet.
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    private View row(int position) {
        return ((RecyclerView) shown().getView()).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Dialog otpDialogFor(int position) throws InterruptedException {
        row(position).findViewById(R.id.img_delete).performClick();
        // The latest dialog can be a different one at first, so the check also requires the OTP
        // field to be in it.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edittext_otp) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listShowsEachBeneficiary() {
        assertEquals("Asha Rao", text(row(0), R.id.name));
        assertEquals("30001234567", text(row(0), R.id.accnt_nmnbr));
        // B1's verification_status "1" leaves this text empty, while B2's "0" gives "Verify"
        // below.
        assertEquals("", text(row(0), R.id.verify_status));
        assertEquals("Vikram Singh", text(row(1), R.id.name));
        assertEquals("Verify", text(row(1), R.id.verify_status));
    }

    @Test
    public void transferOpensTheAmountScreenWithTheBeneficiary() {
        row(1).findViewById(R.id.btn_transfer).performClick();
        // A fragment transaction commit runs later on the main thread, so the looper is idled
        // before shown() can see DmrTransferAmount.
        shadowOf(dmr.getMainLooper()).idle();
        assertTrue(shown() instanceof DmrTransferAmount);
        Bundle args = shown().getArguments();
        // Exactly seven arguments, each taken from B2's row in Backend.
        assertEquals(7, args.size());
        assertEquals("B2", args.getString("beniId"));
        assertEquals("RM1", args.getString("remitId"));
        assertEquals("Canara Bank", args.getString("bankName"));
        assertEquals("Vikram Singh", args.getString("name"));
        assertEquals("40007654321", args.getString("accntNmbr"));
        assertEquals("CNRB0000002", args.getString("ifscCode"));
        assertEquals("9800000002", args.getString("beniMob"));
    }

    @Test
    public void deleteWithTheRightOtpShowsTheListWithoutIt() throws Exception {
        Fragment before = shown();
        Dialog dialog = otpDialogFor(0);
        ((EditText) dialog.findViewById(R.id.edittext_otp)).setText(backend.otpFor("B1"));
        dialog.findViewById(R.id.btn_submitOtp).performClick();
        // A new DMRProfile instance has to replace the old one and reload from Backend, which by
        // then holds only B2.
        Wait.until(() -> shown() != before && shown() instanceof DMRProfile && rows() == 1);
        assertNotSame(before, shown());
        assertEquals("Vikram Singh", text(row(0), R.id.name));
    }

    @Test
    public void wrongOtpToastsTheServersStatus() throws Exception {
        Dialog dialog = otpDialogFor(1);
        ((EditText) dialog.findViewById(R.id.edittext_otp)).setText("12345");
        dialog.findViewById(R.id.btn_submitOtp).performClick();
        Wait.until(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows());
    }

    @Test
    public void failedCallsToastAndCloseTheSpinner() throws Exception {
        Dialog dialog = otpDialogFor(1);
        ((EditText) dialog.findViewById(R.id.edittext_otp)).setText("123456");
        String url = ApiConstants.BaseUrl;
        // An unusable base URL makes every request fail. The finally block puts the URL back so
        // later requests in the suite reach Backend again.
        ApiConstants.BaseUrl = "no url";
        try {
            dialog.findViewById(R.id.btn_submitOtp).performClick();
            Wait.until(() -> ShadowToast.shownToastCount() == 1);
            // A second failure, this time from the delete icon's request; each failure is expected
            // to add exactly one toast.
            row(0).findViewById(R.id.img_delete).performClick();
            Wait.until(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            ApiConstants.BaseUrl = url;
        }
        assertEquals("ExecutionException", ShadowToast.getTextOfLatestToast());
        // After both failures, no progress dialog may still be showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof GoogleProgressDialog && shown.isShowing());
        }
    }

    @Test
    public void emptyOtpIsRefused() throws Exception {
        Dialog dialog = otpDialogFor(1);
        // The toast is checked at once, without Wait, so the refusal has to happen on the click
        // itself while the dialog stays open.
        dialog.findViewById(R.id.btn_submitOtp).performClick();
        assertEquals("please enter otp", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
