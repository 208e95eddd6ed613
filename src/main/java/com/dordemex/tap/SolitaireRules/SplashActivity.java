/*
 * Splash screen that waits briefly, then opens MainActivity and finishes. onCreate posts
 * launchRunnable on a Handler with a delay chosen by connectivity; onPause cancels it and clears
 * resumed, and onResume posts it again only when resumed is false, so the first resume after
 * onCreate does not queue a second launch.
 */
package com.dordemex.tap.SolitaireRules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

    Context context = this;

    InterstitialAd interstitialAd;
    boolean resumed = true;

    private final int splashDelay = 1000;
    private int delay;
    private final int networkDelay = 1000;
    private Handler handler = new Handler();

    Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
                launchMain();
        }
    };

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable() ;
    }

    /**
     * Clears resumed and any queued copy of the runnable before starting MainActivity, so only one
     * launch goes ahead.
     */
    private void launchMain(){
        resumed = false;
        handler.removeCallbacks(launchRunnable);
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Without a connection the main screen opens with no wait
        if(!isNetworkAvailable()){
            handler.postDelayed(launchRunnable, delay);
        } else {
            handler.postDelayed(launchRunnable, networkDelay);

        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener of any interstitialAd before dropping the reference.
        if(interstitialAd != null){
            interstitialAd.setAdListener(null);
        }
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Leaving during the wait cancels the launch; onResume queues it again.
        handler.removeCallbacks(launchRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!resumed){
            // Uses the same connectivity rule as onCreate: networkDelay of 1000 ms with a
            // connection, delay otherwise.
            handler.postDelayed(launchRunnable, isNetworkAvailable() ? networkDelay : delay);
        }
        resumed = true;
    }

}
