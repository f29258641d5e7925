/*
 * Lists members, always showing type, id, name, mobile and status, and showing the email and
 * address rows only when those values are non-empty. Each inflated row keeps a holder in its tag
 * so recycled rows skip the lookups. getView fills the holder from the bean at the position, after
 * logging five of its fields to debug output.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelviFen.Beans.MemberListBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    List<MemberListBean> memberListBeans = new ArrayList<>();
    private Context mContext;

    public MemberListAdapter(Context context, List<MemberListBean> memberListBens)
    {
        memberListBeans = memberListBens;
        mContext = context;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return memberListBeans.size();
    }

    public Object getItem(int position) {
        return memberListBeans.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView membertype, memberid, name, email, mobile, status,address;
        /**
         * Wrapper rows for optional fields; getView hides a wrapper when its value is empty so no
         * blank label is left on screen.
         */
        LinearLayout ll_email,ll_mobile,ll_status,ll_address;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MemberListAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.member_list_item, parent, false);

            holder = new MemberListAdapter.ViewHolder();

            holder.membertype=convertView.findViewById(R.id.memberType);
            holder.memberid=convertView.findViewById(R.id.memberId);
            holder.name=convertView.findViewById(R.id.memberName);
            holder.email=convertView.findViewById(R.id.email);
            holder.mobile=convertView.findViewById(R.id.mobile);
            holder.status=convertView.findViewById(R.id.status);
            holder.address=convertView.findViewById(R.id.address);
            holder.ll_address=convertView.findViewById(R.id.ll_address);
            holder.ll_email=convertView.findViewById(R.id.ll_email);
            holder.ll_mobile=convertView.findViewById(R.id.ll_mobile);
            holder.ll_status=convertView.findViewById(R.id.ll_status);


            convertView.setTag(holder);
        }else
        {
            holder = (MemberListAdapter.ViewHolder) convertView.getTag();
        }
        // The list element at this position is cast back to its bean type before its fields are
        // read.
        MemberListBean memberListBean = (MemberListBean) getItem(position);

                // Each bind writes these five values to the debug log under tags starting with Z.
                Log.d("Zmembertype",memberListBean.getMembertype());
                Log.d("Zmemberid",memberListBean.getMemberid());
                Log.d("Zname",memberListBean.getName());
                Log.d("Zmobile",memberListBean.getMobile());
                Log.d("Zstatus",memberListBean.getStatus());

                holder.membertype.setText(memberListBean.getMembertype());
                holder.memberid.setText(memberListBean.getMemberid());
                holder.name.setText(memberListBean.getName());
                // Both branches set visibility because a recycled row may still carry the state of
                // the member it showed before. For example, a row that hid email for a member
                // without one must show it again for a member who has one. TextUtils.isEmpty
                // treats null and an empty string alike.
                if(!TextUtils.isEmpty(memberListBean.getEmail())) {
                    holder.ll_email.setVisibility(View.VISIBLE);
                    holder.email.setText(memberListBean.getEmail());
                }else {
                    holder.ll_email.setVisibility(View.GONE);
                }
                holder.mobile.setText(memberListBean.getMobile());
                holder.status.setText(memberListBean.getStatus());
                // Address follows the same rule, and its text is set only when the row is shown,
                // so a hidden address row may keep older text out of sight.
                if(!TextUtils.isEmpty(memberListBean.getAddress())) {
                    holder.ll_address.setVisibility(View.VISIBLE);
                    holder.address.setText(memberListBean.getAddress());
                }else {
                    holder.ll_address.setVisibility(View.GONE);
                }




        // The same view is returned whether it was newly inflated or recycled.
        return convertView;
    }
}
