/*
 * Drives the splash, main, rules and about screens under Robolectric. It reads which screen each
 * one starts through the shadow's started-intent queue and checks their texts and typefaces. The
 * main looper's clock moves only through idleFor and idle, so the splash's timed step runs only
 * when a test advances time.
 */
package com.dordemex.tap.SolitaireRules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Takes the next intent off the activity's started queue, so a second call sees the one after
     * it. Gives null when nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    private static Typeface font(Activity activity, int id) {
        return text(activity, id).getTypeface();
    }

    /**
     * setup() runs the full create, start and resume sequence, so the views are filled when this
     * returns.
     */
    private static Rules openRules(int ruleNumber) {
        return Robolectric.buildActivity(Rules.class, new Intent().putExtra("rule_number", ruleNumber)).setup().get();
    }

    @Test
    public void splashOnlineOpensMainAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 900 ms nothing has started. Another 100 ms reaches one second, when Main must be
        // started and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineOpensMainAtOnceAndPausedOpensItOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        // Built while still online and paused before its one-second delay ends.
        ActivityController<SplashActivity> paused = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        // The network is removed only now, so only the second splash sees itself offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(offline));
        // Two seconds pass, but the paused splash must start nothing until it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(paused.get()));
        paused.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(paused.get()));
    }

    @Test
    public void mainOpensTheTappedGameAndAbout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView games = (ListView) main.findViewById(R.id.gameList);
        assertEquals(9, games.getCount());
        // Position 2 must arrive as rule_number 3.
        games.performItemClick(null, 2, 2);
        Intent rules = shadowOf(main).getNextStartedActivity();
        assertEquals(Rules.class.getName(), rules.getComponent().getClassName());
        // Intent was already taken off the queue above, so started(main) below sees only the About
        // launch.
        assertEquals(3, rules.getIntExtra("rule_number", 0));
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
    }

    @Test
    public void rulesShowTheGameInTheirFonts() {
        Rules rules = openRules(3);
        assertEquals("Canfield", text(rules, R.id.Rule_Header_Text).getText().toString());
        assertEquals(rules.getString(R.string.canfield_text_1), text(rules, R.id.rule_text_1).getText().toString());
        assertEquals(rules.getString(R.string.canfield_text_3), text(rules, R.id.rule_text_3).getText().toString());
        // The header uses a different typeface from the body, and the body texts share one
        // typeface.
        assertNotEquals(font(rules, R.id.Rule_Header_Text), font(rules, R.id.rule_text_1));
        assertEquals(font(rules, R.id.rule_text_1), font(rules, R.id.rule_text_3));
    }

    @Test
    public void rulesOutOfRangeShowAccordion() {
        // 0 is below the first game and still yields Accordion's header and texts.
        Rules rules = openRules(0);
        assertEquals("Accordion", text(rules, R.id.Rule_Header_Text).getText().toString());
        assertEquals(rules.getString(R.string.accordion_text_2), text(rules, R.id.rule_text_2).getText().toString());
    }

    @Test
    public void aboutShowsItsTextsInTheirFonts() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", text(about, R.id.About_Header_Text).getText().toString());
        assertEquals("Solitaire Rules", text(about, R.id.AppName).getText().toString());
        assertEquals("Version 1.0", text(about, R.id.AppVersion).getText().toString());
        // The header and app name share a typeface, while the version line uses another.
        assertEquals(font(about, R.id.About_Header_Text), font(about, R.id.AppName));
        assertNotEquals(font(about, R.id.AppName), font(about, R.id.AppVersion));
    }
}
