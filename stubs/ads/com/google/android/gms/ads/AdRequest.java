// Stand-in for the ad service's SDK (com.google.android.gms.ads): a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
