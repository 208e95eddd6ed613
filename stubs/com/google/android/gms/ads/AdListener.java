// Stand-in for the ads SDK's AdListener: a() is "loaded", b() is "closed".
package com.google.android.gms.ads;

public class AdListener {
    public void a(){
    }

    public void b(){
    }

    public void onAdFailedToLoad(int errorCode){
    }
}
