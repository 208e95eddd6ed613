/*
 * Runs the real screens and ad helpers under Robolectric against the ads SDK classes in this build
 * and checks what they did. It reads the log lines written under the tags "interstitial Ad" and
 * "Ads", and the banner views' visibility and background. Load and close results are posted to the
 * main looper, so each test drains or steps that looper before asserting.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dordemex.tap.SolitaireRules.AboutActivity;
import com.dordemex.tap.SolitaireRules.R;
import com.dordemex.tap.SolitaireRules.Rules;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Keeps the logged messages for one tag in the order they were written.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Game 1, which the second test expects to be headed Klondike.
     */
    private static ActivityController<Rules> rules() {
        return Robolectric.buildActivity(Rules.class, new Intent().putExtra("rule_number", 1));
    }

    @Test
    public void preloadedInterstitialShowsOnAboutAndTheNextLoads() {
        // Drains already-posted tasks first, so the preloaded interstitial named by the test has
        // finished loading before About opens.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(AboutActivity.class).setup();
        // The first load, then the close caused by showing it, since InterstitialAd closes on
        // show, then a fresh load for next time.
        assertEquals(List.of("Loaded", "Closed", "Loaded"), logs("interstitial Ad"));
    }

    @Test
    public void withNoInterstitialLoadedRulesOpenAllTheSame() {
        Rules rules = rules().setup().get();
        // Nothing has been drained yet, so no interstitial is loaded when Rules opens, and its
        // first log line must be No Ad.
        assertEquals("No Ad", logs("interstitial Ad").get(0));
        assertEquals("Klondike", ((TextView) rules.findViewById(R.id.Rule_Header_Text)).getText().toString());
    }

    @Test
    public void failedLoadStartsANewOne() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears earlier posts, so the two runOneTask calls below step only through this load's
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        // With no active network, InterstitialAd fails each load with code 2.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new InterstitialAds(context).loadAd("id", false);
        // The first task delivers the failure, whose handling must post a new load. The second
        // task delivers that load's failure, giving the two equal log lines.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of("onAdFailedToLoad: Network Error", "onAdFailedToLoad: Network Error"), logs("Ads"));
    }

    @Test
    public void bannersShowOnceLoadedAndFollowTheScreen() {
        ActivityController<Rules> controller = rules().create();
        View banner = controller.get().findViewById(R.id.adView);
        View nativeAd = controller.get().findViewById(R.id.nativeAdView);
        // create() alone leaves the posted load results unrun, so the banner is still hidden and
        // the native view has no background.
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(nativeAd.getBackground());
        controller.start().resume();
        // Runs the posted loads: the banner listener shows the banner, and the native view gets
        // the light-grey background that AdView sets.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(nativeAd.getBackground());
        // Passes through every lifecycle call that the helpers forward, so the test fails if any
        // of them throws.
        controller.pause().resume().pause().stop().destroy();
    }
}
