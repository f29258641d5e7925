/*
 * Lists express DMR report entries, each row showing order id, beneficiary account, IFSC, amount,
 * status, creation date and member id from one bean. Row views are recycled: the holder with its
 * seven text views is built once per inflated view and stored in its tag. getView then fills it
 * from the bean that getItem returns for the position.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.Beans.ExpressDmrReportBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class ExpressDmrReportAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    List<ExpressDmrReportBean> expressDmrReportBeans = new ArrayList<>();
    private Context mContext;

    public ExpressDmrReportAdapter(Context context, List<ExpressDmrReportBean> dmrReportBeans)
    {
        expressDmrReportBeans = dmrReportBeans;
        mContext = context;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return expressDmrReportBeans.size();
    }

    public Object getItem(int position) {
        return expressDmrReportBeans.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        /**
         * One holder exists per inflated row, so findViewById runs only when a row is first
         * created, not on every scroll.
         */
        TextView txnId, amount, create_date, status, agentId, acc_no, ifsc;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressDmrReportAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_express_dmr_report, parent, false);

            holder = new ExpressDmrReportAdapter.ViewHolder();

            holder.txnId=convertView.findViewById(R.id.txn_id);
            holder.amount=convertView.findViewById(R.id.amount);
            holder.create_date=convertView.findViewById(R.id.create_date);
            holder.status=convertView.findViewById(R.id.status);
            holder.agentId=convertView.findViewById(R.id.agent_id);
            holder.acc_no=convertView.findViewById(R.id.acc_no);
            holder.ifsc=convertView.findViewById(R.id.ifsc);

            convertView.setTag(holder);
        }else
        {
            holder = (ExpressDmrReportAdapter.ViewHolder) convertView.getTag();
        }
        // getItem returns the list element for this position, and the cast turns it back into the
        // bean type.
        ExpressDmrReportBean dmrReportBean = (ExpressDmrReportBean) getItem(position);

        // The transaction id field is filled from the agent order id. String.valueOf turns
        // whatever each of these five getters returns into text, while the date and member id are
        // set directly.
        holder.txnId.setText(String.valueOf(dmrReportBean.getAgentOrderId()));
        holder.acc_no.setText(String.valueOf(dmrReportBean.getBeneAC()));
        holder.ifsc.setText(String.valueOf(dmrReportBean.getIfsc()));
        holder.amount.setText(String.valueOf(dmrReportBean.getAmount()));
        holder.status.setText(String.valueOf(dmrReportBean.getStatus()));
        holder.create_date.setText(dmrReportBean.getCreatedate());
        holder.agentId.setText(dmrReportBean.getMemberID());

        return convertView;
    }
}
