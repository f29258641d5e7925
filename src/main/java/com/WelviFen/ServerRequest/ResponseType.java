/*
 * Holds 22 distinct int codes, from 100 to 121, as public constants. COMPLETE takes 121 although
 * it is declared between 107 and 108, so the values do not follow declaration order. A new code
 * must therefore be checked against all of them, not just the last line.
 */
package com.WelviFen.ServerRequest;

public class ResponseType {

    public static final int LOGIN = 100;
    public static final int HOMEDASBOARD = 101;
    public static final int HOMEFILTER = 102;
    public static final int CONFIRMED = 103;
    public static final int BOOKINGDETAILS = 104;
    public static final int PENDING = 105;
    public static final int CANCELLED = 106;
    public static final int INTRANSIST = 107;
    public static final int COMPLETE = 121;
    public static final int STATUSUPDATE = 108;
    public static final int GETCARDETAILS = 109;
    public static final int UPLOADDOCUMENTS = 110;
    public static final int ISSUECAR = 111;
    public static final int ISSUECARLIST = 112;
    public static final int DETAILS = 113;
    public static final int SUBMITCAR = 114;
    public static final int VIEWUSERDOC = 115;
    public static final int MAILINVOICE = 116;
    public static final int VIEWCARIMAGES = 117;
    public static final int LLLL = 118;
    public static final int MMMM = 119;
    public static final int NNNN = 120;

}
