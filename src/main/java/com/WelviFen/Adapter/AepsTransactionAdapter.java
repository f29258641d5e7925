/*
 * Lists AepsTransactionBean records in a BaseAdapter, one list_aeps_transaction row each. getView
 * reuses recycled rows through a ViewHolder kept in the view tag and fills the wallet transaction
 * id, amount, factor, create date, member id and an active flag.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.Beans.AepsTransactionBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class AepsTransactionAdapter extends BaseAdapter {
    List<AepsTransactionBean> aepsTransactionBeans=new ArrayList<AepsTransactionBean>();
    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * Keeps the caller's list itself rather than a copy. The field's initial empty list is
     * replaced, and later changes to the caller's list show once notifyDataSetChanged is called.
     */
    public AepsTransactionAdapter(Context mContext, List<AepsTransactionBean> transactionBeans) {
        this.aepsTransactionBeans = transactionBeans;
        this.mContext=mContext;
        layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return aepsTransactionBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return aepsTransactionBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params. Its views are looked up once and stored in the tag, so recycled rows skip
        // findViewById.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_aeps_transaction, parent, false);

            holder = new ViewHolder();
            holder.txnId = view.findViewById(R.id.txn_id);
            holder.amount = view.findViewById(R.id.amount);
            holder.crdr = view.findViewById(R.id.crdr);
            holder.create_date = view.findViewById(R.id.create_date);
            holder.status= view.findViewById(R.id.status);
            holder.agentId= view.findViewById(R.id.agent_id);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        AepsTransactionBean transactionBean = (AepsTransactionBean) getItem(position);
        holder.txnId.setText(String.valueOf(transactionBean.getRWalletTransactionID()));
        holder.amount.setText(String.valueOf(transactionBean.getAmount()));
        holder.crdr.setText(transactionBean.getFactor());
        holder.create_date.setText(transactionBean.getCreateDate());
        holder.agentId.setText(transactionBean.getMemberID());
        // The status text is one of two fixed words chosen by isIsActive, so each bind overwrites
        // whatever text a recycled row held.
        if (transactionBean.isIsActive()){
            holder.status.setText("Active");
        }else {
            holder.status.setText("InActive");
        }


        return view;
    }

    class ViewHolder {
        TextView txnId;
        TextView amount;
        TextView crdr;
        TextView status,agentId;
        TextView create_date;

    }
}
