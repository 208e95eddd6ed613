/*
 * Shows the rules of one solitaire game picked by the rule_number extra. onCreate reads the
 * number, sets up ads, finds the header and three rule TextViews, applies asset fonts and fills
 * the texts from string resources. Ads are an interstitial through AdManager, a native express ad,
 * and a hidden banner handed to BannerAdHelper, which receives the pause, resume and destroy
 * calls.
 */
package com.dordemex.tap.SolitaireRules;

import app.ads.AdManager;
import app.ads.BannerAdHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

public class Rules extends AppCompatActivity {

    TextView headerText;
    TextView ruleText1;
    TextView ruleText2;
    TextView ruleText3 = null;
    /**
     * Stays 0 until onCreate reads the extra; setRuleText uses it to choose the text set.
     */
    int ruleNumber = 0;

    AdView adView;

    BannerAdHelper bannerAds;

    /**
     * Needs all four TextViews found first; ruleText3 starts null, so calling this before the
     * lookups in onCreate would throw.
     */
    private void applyFonts(){
        Typeface tahomaBold = Typeface.createFromAsset(getAssets(), "tahomabd.ttf");
        Typeface quicksandBold = Typeface.createFromAsset(getAssets(), "quicksand_bold.otf");
        headerText.setTypeface(tahomaBold);
        ruleText1.setTypeface(quicksandBold);
        ruleText2.setTypeface(quicksandBold);
        ruleText3.setTypeface(quicksandBold);
    }

    /**
     * Values 1 to 8 each pick a header and three texts; any other value, including 0 from a
     * missing key, falls to the cat_9 accordion set. For example, ruleNumber 3 shows cat_3 with
     * the three canfield texts.
     */
    private void setRuleText(){
        if (ruleNumber == 1){
            headerText.setText(R.string.cat_1);
            ruleText1.setText(R.string.klondike_text_1);
            ruleText2.setText(R.string.klondike_text_2);
            ruleText3.setText(R.string.klondike_text_3);
        } else if (ruleNumber == 2){
            headerText.setText(R.string.cat_2);
            ruleText1.setText(R.string.pyramid_text_1);
            ruleText2.setText(R.string.pyramid_text_2);
            ruleText3.setText(R.string.pyramid_text_3);
        } else if (ruleNumber == 3){
            headerText.setText(R.string.cat_3);
            ruleText1.setText(R.string.canfield_text_1);
            ruleText2.setText(R.string.canfield_text_2);
            ruleText3.setText(R.string.canfield_text_3);
        } else if (ruleNumber == 4){
            headerText.setText(R.string.cat_4);
            ruleText1.setText(R.string.golf_text_1);
            ruleText2.setText(R.string.golf_text_2);
            ruleText3.setText(R.string.golf_text_3);
        } else if (ruleNumber == 5){
            headerText.setText(R.string.cat_5);
            ruleText1.setText(R.string.yukon_text_1);
            ruleText2.setText(R.string.yukon_text_2);
            ruleText3.setText(R.string.yukon_text_3);
        } else if (ruleNumber == 6){
            headerText.setText(R.string.cat_6);
            ruleText1.setText(R.string.poker_text_1);
            ruleText2.setText(R.string.poker_text_2);
            ruleText3.setText(R.string.poker_text_3);
        } else if (ruleNumber == 7){
            headerText.setText(R.string.cat_7);
            ruleText1.setText(R.string.baker_dozen_text_1);
            ruleText2.setText(R.string.baker_dozen_text_2);
            ruleText3.setText(R.string.baker_dozen_text_3);
        } else if (ruleNumber == 8){
            headerText.setText(R.string.cat_8);
            ruleText1.setText(R.string.little_spider_text_1);
            ruleText2.setText(R.string.little_spider_text_2);
            ruleText3.setText(R.string.little_spider_text_3);
        } else {
            headerText.setText(R.string.cat_9);
            ruleText1.setText(R.string.accordion_text_1);
            ruleText2.setText(R.string.accordion_text_2);
            ruleText3.setText(R.string.accordion_text_3);
        }
    }

    /**
     * Shows the shared interstitial, then requests a native express ad for the nativeAdView slot.
     */
    private void setupAds(){
        AdManager.getInstance(this).showInterstitial();
        NativeExpressAdView nativeExpressAdView = (NativeExpressAdView) findViewById(R.id.nativeAdView);
        nativeExpressAdView.loadAd(new AdRequest.Builder().a());

        // The banner starts hidden and is handed to the helper.
        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

            bannerAds = new BannerAdHelper(this, adView );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules);
        // getExtras() is null when the intent carries no extras, so the caller must put
        // rule_number; extras without that key give 0 and the last rule set.
        ruleNumber = getIntent().getExtras().getInt("rule_number");

        setupAds();

        headerText = (TextView) findViewById(R.id.Rule_Header_Text);
        ruleText1 = (TextView) findViewById(R.id.rule_text_1);
        ruleText2 = (TextView) findViewById(R.id.rule_text_2);
        ruleText3 = (TextView) findViewById(R.id.rule_text_3);
        applyFonts();
        // Fonts and texts come after the lookups above, which both dereference.
        setRuleText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAds comes from setupAds in onCreate; each lifecycle call passes straight to it.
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
