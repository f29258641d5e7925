package com.WelviFen.Utills;

import android.os.Build;

public class ApiConstants {
    // The backend's address; the BaseUrl system property points it elsewhere, such as at a server
    // on this machine.
    public static String BaseUrl = System.getProperty("BaseUrl", "https://api.service.example/EzulixApp/App.aspx");
    public static String deviceid = Build.SERIAL;
}
