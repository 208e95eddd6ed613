/*
 * Wraps one AdView for a screen. The constructor attaches a listener that makes the view visible
 * once the listener's a() fires, then starts exactly one load. pause, resume and destroy pass
 * straight through to the view, so the owning screen can tie the banner to its own lifecycle.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdHelper {
    private AdView adView;

    /**
     * The banner stays as the screen left it, hidden, until its ad has loaded.
     */
    public BannerAdHelper(Context context, final AdView adView) {
        this.adView = adView;
        // The listener is attached before loadAd, so a load result delivered right away still
        // reaches it.
        adView.setAdListener(new AdListener(){
            @Override
            public void a(){
                Log.v("Banner Ad" , "Loaded");
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().a());
    }

    public void pause(){
        adView.pause();
    }

    public void resume(){
        adView.resume();
    }

    public void destroy(){
        adView.destroy();
    }
}
