// Stand-in for the ad service's SDK (com.google.android.gms.ads): the banner size MainActivity names.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
