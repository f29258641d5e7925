/*
 * Shows acquirer banks from a list of AcquirerEmiDetailsVO in an ArrayAdapter for a spinner. The
 * closed view shows only the bank name, and every drop-down row after the first also shows a
 * minimum amount. Both views inflate the layout passed to the constructor, which must contain
 * txtBankName and txtMinAmount.
 */
package com.WelviFen.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.WelviFen.R;
import com.WelviFen.Utills.Utils;
import com.pnsol.sdk.vo.AcquirerEmiDetailsVO;

import java.util.ArrayList;

public class AcquirerBanksListAdapter extends ArrayAdapter<AcquirerEmiDetailsVO> {

	private Activity activity;
	private ArrayList<AcquirerEmiDetailsVO> list;
	private int textViewResourceId;

	/**
	 * textViewResourceId is the row layout inflated by both views. The list is the same one given
	 * to ArrayAdapter, so positions here match the adapter's count.
	 */
	public AcquirerBanksListAdapter(Activity activity, int textViewResourceId, ArrayList<AcquirerEmiDetailsVO> list) {
		super(activity, textViewResourceId, list);
		this.activity = activity;
		this.textViewResourceId = textViewResourceId;
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(textViewResourceId, null,true);
			holder = new ViewHolder();
			holder.txtBankNames = convertView.findViewById(R.id.txtBankName);
			holder.txtMinBankAmount = convertView.findViewById(R.id.txtMinAmount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AcquirerEmiDetailsVO aedVO = list.get(position);
		holder.txtBankNames.setText(Utils.chckStringNull(aedVO.getAcquirerName()));
		// The closed view never shows the minimum amount, so it is hidden on every bind.
		holder.txtMinBankAmount.setVisibility(View.GONE);

		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(textViewResourceId, null,true);
			holder = new ViewHolder();
			holder.txtBankNames = convertView.findViewById(R.id.txtBankName);
			holder.txtMinBankAmount = convertView.findViewById(R.id.txtMinAmount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AcquirerEmiDetailsVO aedVO = list.get(position);
		// Position 0 is the only drop-down row without a minimum amount. Every other row sets
		// visibility back to VISIBLE, because a recycled row may have been hidden while it showed
		// position 0. For example, position 2 shows its name and "Min " followed by
		// Utils.getRupeeAmount of its minimum.
		if(position==0) {
			holder.txtBankNames.setText(Utils.chckStringNull(aedVO.getAcquirerName()));
			holder.txtMinBankAmount.setVisibility(View.GONE);

		}else {
			holder.txtMinBankAmount.setVisibility(View.VISIBLE);
			holder.txtBankNames.setText(Utils.chckStringNull(aedVO.getAcquirerName()));
			holder.txtMinBankAmount.setText("Min " + Utils.getRupeeAmount(aedVO.getMinBankAmount()));
		}

		return convertView;
	}

	static class ViewHolder {
		TextView txtBankNames, txtMinBankAmount;
	}
}
