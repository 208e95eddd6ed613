// Stand-in for the ads SDK's AdRequest: a request carries nothing; the SDK's own names are kept.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest a(){
            return new AdRequest();
        }
    }
}
