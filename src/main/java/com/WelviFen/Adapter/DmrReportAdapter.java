/*
 * Displays DMR report rows in a list and narrows them by an exact date match. The constructor
 * keeps the caller's list as the live data that getCount and getView read. It also keeps a private
 * copy taken at that moment. filter rebuilds the live list from that copy and toggles the owning
 * DMRReport screen's no-record view, so the context passed in must be that activity whenever
 * filter runs.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.Activity.DMRReport;
import com.WelviFen.Beans.DmrReportBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.Locale;

public class DmrReportAdapter extends BaseAdapter {
    ArrayList<DmrReportBean> data;
    Context ctx;
    private LayoutInflater inflater=null;
    /**
     * Snapshot of the rows as given to the constructor; filter always rebuilds from it, so rows
     * added to the caller's list later are never searched.
     */
    ArrayList<DmrReportBean> arraylist;
    SharedPreferences settings;

    public DmrReportAdapter(Context ctx1, ArrayList<DmrReportBean> data) {
        this.ctx = ctx1;
        this.data = data;

        this.arraylist = new ArrayList<DmrReportBean>();
        this.arraylist.addAll(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a row from list_dmr_report and fills all nine text fields from the
        // bean at this position.
        View view = LayoutInflater.from(ctx).inflate(R.layout.list_dmr_report,null);
        TextView memId=view.findViewById(R.id.mem_id);
        TextView sendermob=view.findViewById(R.id.sender_mob);
        TextView receivername =view.findViewById(R.id.receiver_mob);
        TextView accntno =view.findViewById(R.id.accnt_nmbr);
        TextView amount=view.findViewById(R.id.amount);
        TextView status =view.findViewById(R.id.status);
        TextView refno =view.findViewById(R.id.ref_no);
        TextView txnid =view.findViewById(R.id.txnid);
        TextView date =view.findViewById(R.id.date);


        memId.setText(data.get(position).getMemid());
        sendermob.setText(data.get(position).getSender_mob());
        receivername.setText(data.get(position).getReceiver_name());
        accntno.setText(data.get(position).getAccntno());
        amount.setText(data.get(position).getAmount());
        status.setText(data.get(position).getStatus());
        refno.setText(data.get(position).getRefno());
        txnid.setText(data.get(position).getTxnid());
        date.setText(data.get(position).getDate());



        return view;
    }

    public void filter(String charText, boolean isdate) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clears the live list before refilling it; this is the same list object the caller passed
        // in, so the caller sees the change too.
        data.clear();
        // An empty query restores every saved row, and the no-record view shows only when the
        // saved copy itself is empty.
        if (charText.length() == 0) {
            if(arraylist.size() == 0)
            {
                ((DMRReport) ctx).norecord.setVisibility(View.VISIBLE);
            }
            else
            {
                ((DMRReport) ctx).norecord.setVisibility(View.GONE);
            }
            data.addAll(arraylist);
        } else {
            for (DmrReportBean wp : arraylist) {
                // A row is kept only when isdate is true and its trimmed date equals the query,
                // ignoring case. For example, saved dates 01/02, 01/02 and 05/02 with query 01/02
                // leave two rows and hide the no-record view, while a query that matches none
                // shows it.
                if (isdate) {
                    if (wp.getDate().trim().equalsIgnoreCase(charText)) {
                        data.add(wp);
                    }
                }
            }
            if(data.size() == 0)
            {
                ((DMRReport) ctx).norecord.setVisibility(View.VISIBLE);
            }
            else
            {
                ((DMRReport) ctx).norecord.setVisibility(View.GONE);
            }
        }
        // Makes the attached list redraw from the refilled live list.
        notifyDataSetChanged();
    }
}
