package com.WelviFen.Activity;

import android.app.Activity;

/**
 * Mobile recharge. The statics carry the recharge being built between screens.
 */
public class Mobile extends Activity {
    public static String mobile, circlename, circlecode, operatorname, operatorcode, amt;
}
