/*
 * Shows the beneficiary's name, bank, account number and IFSC code, each on its own line, read
 * from the fragment's arguments.
 */
package com.WelviFen.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Transfer to the beneficiary that BeniDetailAdapter passes in the arguments.
 */
public class DmrTransferAmount extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments, and a missing key shows as the text null.
        Bundle bundle = getArguments();
        TextView textView = new TextView(getActivity());
        textView.setPadding(24, 24, 24, 24);
        textView.setText(bundle.getString("name") + "\n" + bundle.getString("bankName") + "\n"
                + bundle.getString("accntNmbr") + "\n" + bundle.getString("ifscCode"));
        return textView;
    }
}
