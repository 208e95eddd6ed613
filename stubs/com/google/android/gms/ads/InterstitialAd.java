// Stand-in for the ads SDK's interstitial: no network and no content. A load made offline fails
// with code 2 (network error), any other is loaded; a() tells whether it has loaded and b() shows
// it, which closes it at once. Results are posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The ID is ignored here, unlike the SDK's InterstitialAd, whose loadAd throws when no ad unit
     * ID was set.
     */
    public void setAdUnitId(String adUnitId){
    }

    public void setAdListener(AdListener listener){
        this.listener = listener;
    }

    public void loadAd(AdRequest request){
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = netInfo != null && netInfo.isConnected();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = online;
                if(listener == null){
                    return;
                }
                if(online){
                    listener.a();
                } else {
                    listener.onAdFailedToLoad(2);
                }
            }
        });
    }

    public boolean a(){
        return loaded;
    }

    /**
     * Posts a close even when nothing had loaded, whereas the SDK shows nothing then.
     */
    public void b(){
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(listener != null){
                    listener.b();
                }
            }
        });
    }
}
