/*
 * Keeps one app-wide InterstitialAds object, built on the application context, and loads or shows
 * interstitials through it with the ad unit id from the string resources.
 */
package app.ads;

import android.content.Context;

import com.dordemex.tap.SolitaireRules.R;

public class AdManager {
    private static AdManager instance;
    private Context context;
    private InterstitialAds interstitialAds;

    private AdManager(Context context){
        this.context = context.getApplicationContext();
        interstitialAds = new InterstitialAds(this.context);
    }

    /**
     * The first call builds the instance; later calls return it and ignore c.
     */
    public static AdManager getInstance(Context c){
        if(instance == null){
            instance = new AdManager(c);
        }
        return instance;
    }

    public void loadInterstitial(){
        interstitialAds.loadAd(context.getResources().getString(R.string.inter_id), false);
    }

    public void showInterstitial(){
        interstitialAds.showAd();
    }
}
