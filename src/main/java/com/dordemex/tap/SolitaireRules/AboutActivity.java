/*
 * About screen. On creation it asks the shared AdManager to show an interstitial, hides the banner
 * AdView and hands it to a BannerAdHelper, then applies asset fonts to three texts. The helper
 * gets the activity's pause, resume and destroy calls.
 */
package com.dordemex.tap.SolitaireRules;

import app.ads.AdManager;
import app.ads.BannerAdHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class AboutActivity extends AppCompatActivity {

    TextView headerText;
    TextView appNameText;
    TextView versionText;

    AdView adView;

    BannerAdHelper bannerAds;


    TextView unusedText = null;

    /**
     * Font files load from assets on each call; the three TextView fields must be found first,
     * which onCreate does before calling this.
     */
    private void applyFonts(){
        Typeface tahomaBold = Typeface.createFromAsset(getAssets(), "tahomabd.ttf");
        Typeface quicksandBold = Typeface.createFromAsset(getAssets(), "quicksand_bold.otf");
        headerText.setTypeface(tahomaBold);
        appNameText.setTypeface(tahomaBold);
        versionText.setTypeface(quicksandBold);
    }

    private void setupAds(){
        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        bannerAds = new BannerAdHelper(this, adView );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);

        AdManager.getInstance(this).showInterstitial();

        setupAds();

        headerText = (TextView) findViewById(R.id.About_Header_Text);
        appNameText = (TextView) findViewById(R.id.AppName);
        versionText = (TextView) findViewById(R.id.AppVersion);
        applyFonts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAds is set in onCreate, so these lifecycle calls rely on setupAds having run
        // there.
        bannerAds.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerAds.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAds.resume();
    }
}
