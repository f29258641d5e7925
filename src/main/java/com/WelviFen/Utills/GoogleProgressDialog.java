/*
 * A title-less dialog holding only a spinning ProgressBar. Since the user cannot cancel it,
 * whoever shows it must dismiss it.
 */
package com.WelviFen.Utills;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A progress spinner shown while a request runs.
 */
public class GoogleProgressDialog extends Dialog {

    public GoogleProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
