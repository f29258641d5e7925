/*
 * Lists BBPSTransactionBean records in a BaseAdapter, one list_bbps_transaction row each, showing
 * service, agent, operator id, account, amount, commission, status and pay date. Rows are recycled
 * through a ViewHolder kept in the view tag. Every bind rewrites all eight text fields, so no
 * value from a previous item remains.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.Beans.BBPSTransactionBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class BBPSTransactionAdapter extends BaseAdapter {
    List<BBPSTransactionBean> bbpsTransactionBeans=new ArrayList<BBPSTransactionBean>();
    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * The caller's list is used directly and read again on each getCount and getItem, so it must
     * not be null and its changes show after notifyDataSetChanged.
     */
    public BBPSTransactionAdapter(Context mContext, List<BBPSTransactionBean> transactionBeans) {
        this.bbpsTransactionBeans = transactionBeans;
        this.mContext=mContext;
        layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bbpsTransactionBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return bbpsTransactionBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BBPSTransactionAdapter.ViewHolder holder;
        // The holder stores the eight views once per inflated row, under the ids used in
        // list_bbps_transaction such as operator_text and commision_txt, so recycled rows avoid
        // repeated findViewById.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_bbps_transaction, parent, false);

            holder = new BBPSTransactionAdapter.ViewHolder();
            holder.servicename = view.findViewById(R.id.operator_text);
            holder.agent_id = view.findViewById(R.id.agentId_txt);
            holder.opr_id = view.findViewById(R.id.operatorId_txt);
            holder.account_no = view.findViewById(R.id.accountNo_txt);
            holder.trans_amt = view.findViewById(R.id.transAmount_txt);
            holder.commission = view.findViewById(R.id.commision_txt);
            holder.Status = view.findViewById(R.id.status_txt);
            holder.paydate = view.findViewById(R.id.date_txt);
            view.setTag(holder);
        }
        else {
            holder = (BBPSTransactionAdapter.ViewHolder) view.getTag();
        }
        BBPSTransactionBean transactionBean = (BBPSTransactionBean) getItem(position);
        holder.servicename.setText(transactionBean.getServicename());
        // Wrapping each value in String.valueOf means a numeric field is shown as digits rather
        // than passed to the setText(int) overload, which takes a string resource id.
        holder.agent_id.setText(String.valueOf(transactionBean.getAgent_id()));
        holder.opr_id.setText(String.valueOf(transactionBean.getOpr_id()));
        holder.account_no.setText(String.valueOf(transactionBean.getAccount_no()));
        holder.trans_amt.setText(String.valueOf(transactionBean.getTrans_amt()));
        holder.commission.setText(String.valueOf(transactionBean.getCommission()));
        holder.Status.setText(String.valueOf(transactionBean.getStatus()));
        holder.paydate.setText(String.valueOf(transactionBean.getPaydate()));

        return view;
    }

    class ViewHolder {
        TextView servicename;
        TextView agent_id;
        TextView opr_id;
        TextView account_no;
        TextView trans_amt;
        TextView commission;
        TextView Status;
        TextView paydate;
    }
}
