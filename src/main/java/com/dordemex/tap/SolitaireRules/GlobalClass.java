/*
 * Starts the first interstitial load at app start, so later showInterstitial calls have an ad
 * object.
 */
package com.dordemex.tap.SolitaireRules;

import app.ads.AdManager;

import android.app.Application;

public class GlobalClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.getInstance(this).loadInterstitial();
    }
}
