// Stand-in for the ad service's SDK (com.google.android.gms.ads), which no registry here serves:
// only the members MainActivity calls, with no ad network behind them.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** The real SDK starts its ad service here; the stand-in has none to start. */
    public static void initialize(Context context, String applicationId) {
    }
}
