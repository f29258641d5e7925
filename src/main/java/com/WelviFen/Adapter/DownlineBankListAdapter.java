/*
 * Shows a plain list of bank names, one text row per string, and reuses row views through a holder
 * cached in each view's tag. The adapter reads the list passed to its constructor directly, so
 * changes the caller makes appear on the next redraw.
 */
package com.WelviFen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.WelviFen.R;

import java.util.ArrayList;
import java.util.List;

public class DownlineBankListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    List<String> bankList = new ArrayList<>();
    private Context mContext;

    public DownlineBankListAdapter(Context context, List<String> bankLists)
    {
        bankList = bankLists;
        mContext = context;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return bankList.size();
    }

    public Object getItem(int position) {
        return bankList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView bankName_text;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DownlineBankListAdapter.ViewHolder holder;

        // A new row is inflated and its text view looked up only when no recycled view is offered;
        // otherwise the holder stored in the tag gives the view without another lookup.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_downline_bank, parent, false);

            holder = new DownlineBankListAdapter.ViewHolder();
            holder.bankName_text=convertView.findViewById(R.id.bankName_text);

            convertView.setTag(holder);
        }else
        {
            holder = (DownlineBankListAdapter.ViewHolder) convertView.getTag();
        }

        holder.bankName_text.setText(bankList.get(position));

        return convertView;
    }
}
