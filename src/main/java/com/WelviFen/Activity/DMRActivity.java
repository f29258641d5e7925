package com.WelviFen.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.WelviFen.Fragments.DMRProfile;
import com.WelviFen.R;

/**
 * Money remittance: frameDmr holds DMRProfile, and the screens it opens in its place.
 */
public class DMRActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmr);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frameDmr, new DMRProfile()).commit();
        }
    }
}
