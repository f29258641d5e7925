/*
 * Binds each list adapter to beans that Gson parses from inline JSON, then reads back the row
 * views. It covers the AEPS, BBPS, express DMR, downline bank, member, acquirer bank and pager
 * adapters. All of them run inside one bare FragmentActivity, whose content view each show() call
 * or test replaces.
 */
package com.WelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.WelviFen.Adapter.AcquirerBanksListAdapter;
import com.WelviFen.Adapter.AepsTransactionAdapter;
import com.WelviFen.Adapter.AllPagerAdapter;
import com.WelviFen.Adapter.BBPSTransactionAdapter;
import com.WelviFen.Adapter.DownlineBankListAdapter;
import com.WelviFen.Adapter.ExpressDmrReportAdapter;
import com.WelviFen.Adapter.MemberListAdapter;
import com.WelviFen.Beans.AepsTransactionBean;
import com.WelviFen.Beans.BBPSTransactionBean;
import com.WelviFen.Beans.ExpressDmrReportBean;
import com.WelviFen.Beans.MemberListBean;
import com.WelviFen.Beans.PagerBeanClass;
import com.google.gson.Gson;
import com.pnsol.sdk.vo.AcquirerEmiDetailsVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListComponentsTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A plain FragmentActivity gives a context for inflating row layouts and the support
        // FragmentManager needed by the pager test.
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /** Shows the adapter in a ListView of the activity and returns that list, laid out. */
    private ListView show(BaseAdapter adapter) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the pending layout run, after which getChildAt returns the
        // bound rows.
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static <T> ArrayList<T> beans(Class<T[]> type, String json) {
        // Gson fills an array of the bean type, which is copied into a new ArrayList because
        // Arrays.asList returns a fixed-size list. The JSON uses unquoted names and single quotes,
        // which Gson's default fromJson accepts.
        return new ArrayList<T>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aepsRowsShowActiveOrInActive() {
        // The second bean sets only its id and IsActive, so only its status is checked: IsActive
        // true gives "Active", false gives "InActive".
        ListView list = show(new AepsTransactionAdapter(activity, beans(AepsTransactionBean[].class,
                "[{RWalletTransactionID:11,Amount:250.5,Factor:'Cr',IsActive:true},{RWalletTransactionID:12,IsActive:false}]")));
        assertEquals("11", text(list.getChildAt(0), R.id.txn_id));
        // 250.5 shows as "250.5", the same as String.valueOf on the double, not a fixed
        // two-decimal format.
        assertEquals("250.5", text(list.getChildAt(0), R.id.amount));
        assertEquals("Cr", text(list.getChildAt(0), R.id.crdr));
        assertEquals("Active", text(list.getChildAt(0), R.id.status));
        assertEquals("InActive", text(list.getChildAt(1), R.id.status));
    }

    @Test
    public void otherListsShowTheirBeansValues() {
        ListView bbps = show(new BBPSTransactionAdapter(activity, beans(BBPSTransactionBean[].class,
                "[{servicename:'Electricity',trans_amt:1200.0,status:'Success'}]")));
        assertEquals("Electricity", text(bbps.getChildAt(0), R.id.operator_text));
        // Likewise 1200.0 keeps its ".0", as Double's default string does.
        assertEquals("1200.0", text(bbps.getChildAt(0), R.id.transAmount_txt));
        ListView express = show(new ExpressDmrReportAdapter(activity, beans(ExpressDmrReportBean[].class,
                "[{AgentOrderId:'EX1',BeneAC:'30001234567',Amount:99.0}]")));
        assertEquals("EX1", text(express.getChildAt(0), R.id.txn_id));
        assertEquals("30001234567", text(express.getChildAt(0), R.id.acc_no));
        // This adapter takes plain strings, not beans; row 1 shows the second name.
        ListView banks = show(new DownlineBankListAdapter(activity, Arrays.asList("State Bank", "Canara Bank")));
        assertEquals("Canara Bank", text(banks.getChildAt(1), R.id.bankName_text));
    }

    @Test
    public void memberEmailAndAddressRowsHideWhenEmptyAndShowAgainOnARecycledRow() {
        MemberListAdapter adapter = new MemberListAdapter(activity, beans(MemberListBean[].class,
                "[{membertype:'Retailer',memberid:'WF1001',name:'Asha',email:'asha@example.com',mobile:'98',status:'Active',address:'Pune'},"
                        + "{membertype:'Retailer',memberid:'WF1002',name:'Ravi',email:'',mobile:'97',status:'Active'}]"));
        ListView list = show(adapter);
        // Bean 0 has an email and an address. Bean 1 has an empty email and no address key, so
        // both of its sections are hidden.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_email).getVisibility());
        assertEquals("Pune", text(list.getChildAt(0), R.id.address));
        View second = list.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_address).getVisibility());
        // Rebinding the second row's hidden view to bean 0 checks that each bind sets the sections
        // back to VISIBLE. A reused view keeps whatever visibility its last bind left.
        View recycled = adapter.getView(0, second, list);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.ll_address).getVisibility());
        assertEquals("asha@example.com", text(recycled, R.id.email));
    }

    @Test
    public void acquirerDropDownShowsMinAmountBeyondRowZero() {
        Spinner spinner = new Spinner(activity);
        // Row zero is a "Select bank" placeholder with amount 0.
        AcquirerBanksListAdapter adapter = new AcquirerBanksListAdapter(activity, R.layout.list_acquirer_bank, new ArrayList<AcquirerEmiDetailsVO>(
                Arrays.asList(new AcquirerEmiDetailsVO("Select bank", 0), new AcquirerEmiDetailsVO("HDFC Bank", 3000))));
        spinner.setAdapter(adapter);
        activity.setContentView(spinner);
        // Drop-down rows are built by getDropDownView, separately from the closed spinner's
        // getView checked at the end.
        View rowZero = adapter.getDropDownView(0, null, spinner);
        assertEquals("Select bank", text(rowZero, R.id.txtBankName));
        assertEquals(View.GONE, rowZero.findViewById(R.id.txtMinAmount).getVisibility());
        // Passing rowZero as the reused view checks that the minimum is shown again after row zero
        // hid it.
        View rowOne = adapter.getDropDownView(1, rowZero, spinner);
        assertEquals("HDFC Bank", text(rowOne, R.id.txtBankName));
        assertEquals(View.VISIBLE, rowOne.findViewById(R.id.txtMinAmount).getVisibility());
        // 3000 is shown with two decimals after the rupee sign.
        assertEquals("Min \u20B9 3000.00", text(rowOne, R.id.txtMinAmount));
        // The closed spinner's own view keeps the minimum hidden even at position 1.
        assertEquals(View.GONE, adapter.getView(1, null, spinner).findViewById(R.id.txtMinAmount).getVisibility());
    }

    @Test
    public void pagerShowsEachFragmentUnderItsTitle() {
        Fragment aeps = new Fragment();
        Fragment bbps = new Fragment();
        ViewPager pager = new ViewPager(activity);
        // A ViewPager with a fragment adapter needs a view id; generateViewId gives one not used
        // elsewhere in this process.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new AllPagerAdapter(activity.getSupportFragmentManager(),
                Arrays.asList(new PagerBeanClass("AEPS", aeps), new PagerBeanClass("BBPS", bbps))));
        ShadowLooper.idleMainLooper();
        assertEquals("BBPS", pager.getAdapter().getPageTitle(1));
        // After the looper is idled, the first page's fragment has been added.
        assertTrue(aeps.isAdded());
        // After moving to page 1 and idling, the second fragment is expected to be resumed.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(bbps.isResumed());
    }
}
