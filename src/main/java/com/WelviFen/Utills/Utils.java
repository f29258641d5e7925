/*
 * Null becomes an empty string, and 1234.5 becomes the rupee sign, a space and 1234.50.
 */
package com.WelviFen.Utills;

import java.util.Locale;

public class Utils {

    public static String chckStringNull(String value) {
        return value == null ? "" : value;
    }

    public static String getRupeeAmount(double amount) {
        return String.format(Locale.ENGLISH, "\u20B9 %.2f", amount);
    }
}
