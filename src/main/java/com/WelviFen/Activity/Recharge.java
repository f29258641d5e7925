package com.WelviFen.Activity;

import android.app.Activity;

/**
 * Recharge of the service named by the "mobile" extra: gas, data, dth, bbps or landline.
 */
public class Recharge extends Activity {
}
