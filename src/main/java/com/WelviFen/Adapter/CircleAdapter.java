/*
 * Lists CircleBean entries in a BaseAdapter. A tap stores the picked circle in static fields of
 * Mobile and reopens the Mobile screen with that choice, plus the mobile number, operator and
 * amount already held in those static fields, then finishes the host activity. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.WelviFen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.Activity.CircleActivity;
import com.WelviFen.Activity.Mobile;
import com.WelviFen.Beans.CircleBean;
import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseAdapter {
    List<CircleBean> circleName=new ArrayList<CircleBean>();
    private LayoutInflater layoutInflater;
    private Context mContext;
    CircleActivity circleActivity;

    /**
     * mContext starts Mobile and is also cast to Activity to finish the current screen, so it must
     * be an Activity.
     */
    public CircleAdapter(Context mContext, CircleActivity circleActivity, List<CircleBean> circleNameBeans) {
        this.circleName = circleNameBeans;
        this.mContext=mContext;
        this.circleActivity = circleActivity;
        layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return circleName.size();
    }

    @Override
    public Object getItem(int position) {
        return circleName.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_item_circle, parent, false);

            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.textView);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        final CircleBean circleBean = (CircleBean) getItem(position);
        holder.name.setText(circleBean.getCircleName());

        // The listener is set again on every bind and captures this position's circleBean, so a
        // recycled row opens the circle it shows now, not the one it was created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static fields are written first, so the bundle below carries the new circle
                // while its other keys carry whatever Mobile already held. For example, picking a
                // circle with code 5 sends circlecode 5 along with the unchanged mobile and amt.
                Mobile.circlecode =circleBean.getCirclecode();
                Mobile.circlename =circleBean.getCircleName();
                Intent intent=new Intent(mContext,Mobile.class);
                Bundle bundle = new Bundle();
                bundle.putString("mobile", Mobile.mobile);
                bundle.putString("circlename", Mobile.circlename);
                bundle.putString("circlecode", Mobile.circlecode);
                bundle.putString("operatorname", Mobile.operatorname);
                bundle.putString("operatorcode", Mobile.operatorcode);
                bundle.putString("amt", Mobile.amt);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                ((Activity)mContext).finish();
            }
        });
        return view;
    }

    class ViewHolder {
        TextView name;
    }
}
