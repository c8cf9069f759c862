/*
 * Opens a custom-scheme link the way another app would, follows it into MainActivity, and reads
 * the score dialog. A link carrying the MD5 of the app's signing certificate must add 100 points
 * once per origin. The same origin a second time shows the already-rewarded text and adds nothing.
 * A wrong signature value adds nothing and shows no score dialog. The signature is set on the
 * shadow package info so the expected hash can be computed from known bytes.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.pritania.App;
import com.pritania.Backend;
import com.pritania.dialog.ScoreTipDialog;
import com.pritania.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void installDeepLinkRewardsEachOriginOnceAndOnlyWithThisAppsSignature() throws Exception {
        // The score dialog plays the coin sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Backend.start();
        Context app = RuntimeEnvironment.getApplication();
        byte[] cert = {0x30, 0x01};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(cert)};
        // BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032x pads
        // it back to 32 hex digits so leading zero bytes are kept.
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(cert)));

        List<String> texts = open("sw://pull.com.pritania/strategy?type=" + sign + "&origin=abc123");
        // The first link with a new origin stores a score of 100.
        assertEquals(100L, (long) SPUtils.get(app, "score", 0L));
        assertTrue(texts.contains("恭喜您获得100下载体验积分\n继续获得积分（点击后继续观看广告）"));

        texts = open("sw://pull.com.pritania/strategy?type=" + sign + "&origin=abc123");
        // The same origin again leaves the score at 100.
        assertEquals(100L, (long) SPUtils.get(app, "score", 0L));
        assertTrue(texts.contains("您已经获得过该应用积分奖励\n\n    是否获取更多积分"));

        // A type value that is not the app's hash, even with a new origin, neither adds points nor
        // brings up the dialog, so no texts are read.
        texts = open("sw://pull.com.pritania/strategy?type=0123456789abcdef&origin=def456");
        assertEquals(100L, (long) SPUtils.get(app, "score", 0L));
        assertEquals(0, texts.size());
    }

    /** Opens the link as another app does and returns the texts of the score dialog over MainActivity. */
    @SuppressWarnings("unchecked")
    private static List<String> open(String link) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The target is resolved through the package manager, so the test follows the manifest's
        // intent filter instead of naming the splash class.
        String splash = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        Activity first = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(splash), view).setup().get();
        // Advancing the looper four seconds covers any wait before the splash asks for
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity main = (MainActivity) App.start(shadowOf(first).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only resumed ScoreTipDialog fragments are read, so a dialog that is not on screen
            // adds no texts.
            if (f instanceof ScoreTipDialog && f.isResumed()) {
                texts.addAll(App.texts(((ScoreTipDialog) f).getDialog().getWindow().getDecorView()));
            }
        }
        return texts;
    }
}
