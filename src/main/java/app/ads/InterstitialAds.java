/*
 * Wraps a Google Mobile Ads interstitial. loadAd builds a fresh InterstitialAd for an ad unit id,
 * requests it and attaches a listener that tracks adLoaded, notifies an optional AdCloseListener
 * on close and loads again on failure. showAd uses the current ad and starts loading the next one,
 * so loadAd must run once before showAd. A Handler-driven retry loop checks connectivity and
 * reschedules itself.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.dordemex.tap.SolitaireRules.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAds {
    private Context context;
    private InterstitialAd interstitialAd;
    private boolean showPending = false;
    private boolean adLoaded = false;

    private AdCloseListener listener = null;

    /**
     * Bound to the looper of the thread that builds this object, so posted retries run on that
     * thread.
     */
    private final Handler handler = new Handler();
    private int currentRetryDelay = 3000;
    private int longRetryDelay = 30000;
    private int shortRetryDelay = 10000;

    private AdView adView;

    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads" , "Recall");
            scheduleLoad();
        }
    };

    /**
     * Maps error codes 0 to 3 to log text; any other code gives an empty string.
     */
    private String errorMessage(int code){
        String errmsg = "";
        switch (code){
            case 0: errmsg = "Internal error";
                break;
            case 1: errmsg = "Invalid request";
                break;
            case 2: errmsg = "Network Error";
                break;
            case 3: errmsg = "No fill";
        }
        return errmsg;
    }

    /**
     * With a network it requests an AdView load and waits 30000 ms before the next try; without
     * one it waits 10000 ms. Removing the callback first leaves at most one retry pending.
     */
    private void scheduleLoad(){
        if(isNetworkAvailable()){
            adView.loadAd(new AdRequest.Builder().a());
            currentRetryDelay =  longRetryDelay;
        } else {
            currentRetryDelay = shortRetryDelay;
        }
        handler.removeCallbacks(retryRunnable);
        handler.postDelayed(retryRunnable , currentRetryDelay);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }


    /**
     * Marks a show as pending and the ad as not loaded. When interstitialAd.a() is true it calls
     * b() and starts the next load with showOnLoad false; otherwise it logs and tells the listener
     * the ad closed, so callers go on the same way in both cases.
     */
    public void showAd(){
        showPending = true;
        adLoaded = false;
        if(interstitialAd.a()) {
            interstitialAd.b();
            loadAd(context.getResources().getString(R.string.inter_id), false );
        } else {
            Log.e("interstitial Ad" , "No Ad");
            if(listener != null){
                listener.onAdClosed();
            }
        }
    }

    /**
     * Each call replaces interstitialAd with a new object for adUnitId. With showOnLoad true, the
     * callback that sets adLoaded also calls showAd while a show is pending.
     */
    public void loadAd(final String adUnitId, final boolean showOnLoad){
        adLoaded = false;
        showPending = true;

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);

        interstitialAd.loadAd(new AdRequest.Builder().a());
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void a(){
                Log.v("interstitial Ad" , "Loaded");
                adLoaded = true;
                if(showOnLoad && showPending){
                    showAd();
                }
            }

            @Override
            public void b(){
                Log.d("interstitial Ad" , "Closed");
                adLoaded = false;
                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
                super.onAdFailedToLoad(errorCode);
                adLoaded = false;
                // Start a new load right away after a failure
                loadAd(adUnitId, showOnLoad);
                Log.d("Ads", "onAdFailedToLoad: "+errorMessage(errorCode));
            }
        });
    }

    public InterstitialAds(Context context) {
        this.context = context;
        adLoaded = false;
    }

}
