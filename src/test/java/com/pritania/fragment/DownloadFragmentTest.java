/*
 * Drives the download tab of the launched main screen from start to finish. It checks the list
 * rows and taps the ad banner. It then taps row download buttons and reads the install intents,
 * the files written under the external Download folder, the points in ScoreManager and the dialogs
 * shown. The single test carries state from step to step, so its order matters: later steps expect
 * the 50 points from the first install to stay unchanged, and the battery row is tapped again once
 * installed. awaitStarted polls for started activities, label reads a row's button text, and md5
 * gives lowercase hex digests for comparing file names and contents.
 */
package com.pritania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.activity.H5Activity;
import com.pritania.activity.MainActivity;
import com.pritania.common.ScoreManager;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DownloadFragmentTest {
    /**
     * Link that opens as a view intent for every download that cannot be served; the last three
     * download steps compare against it.
     */
    private static final String LANZOUS = "https://www.lanzous.com/b0bw3z85a";

    @Test
    public void adBannerPlaysAdThenOpensPageAndDownloadInstallsAndRewardsEachFileOnce() throws Exception {
        MainActivity main = App.launch();
        // Signature bytes put into the shadow package info so the app reads them as its own
        // signature; their MD5 becomes the type value in the strategy file.
        byte[] cert = {0x30, 0x01};
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[]{new Signature(cert)};
        App.click(main.findViewById(R.id.btnDownload));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rvDownload);
        Backend.await(() -> App.texts(list).contains("广告"));
        // Four app rows give three texts each, twelve in all, and the thirteenth text is the ad
        // label.
        assertEquals(Arrays.asList("超级电池管家", "下载体验送积分", "免费下载", "王者荣耀助手", "下载体验送积分", "免费下载",
                "天天消消乐", "下载体验送积分", "免费下载", "安装助手", "下载体验送积分", "免费下载", "广告"), App.texts(list).subList(0, 13));

        // Banner 0 of the seed is an ad: the reward ad plays, then its page opens
        ViewPager banner = (ViewPager) ((ViewGroup) list.getChildAt(0).findViewById(R.id.banner)).getChildAt(0);
        App.click(banner.getChildAt(0));
        ViewGroup ad = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://203.0.113.10:7009/static/html/banner1.html", page.getStringExtra(H5Activity.KEY_URL));

        View battery = list.getChildAt(1);
        App.click(battery.findViewById(R.id.btnDownload));
        Intent install = awaitStarted(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved name is "new", then String.hashCode of the download URL (which may carry a
        // minus sign), then ".apk".
        String apk = "new" + "http://203.0.113.10:7009/static/apk/battery.apk".hashCode() + ".apk";
        assertEquals("content://com.pritania.TTFileProvider/external/Download/" + apk, install.getDataString());
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        String md5 = md5(Files.readAllBytes(new File(download, apk).toPath()));
        // Besides the APK, a file named by the APK's MD5 is written, holding a strategy URI with
        // the signature MD5 and the same APK MD5.
        assertEquals("sw://pull.com.pritania/strategy?type=" + md5(cert) + "&origin=" + md5,
                new String(Files.readAllBytes(new File(download, md5).toPath()), StandardCharsets.UTF_8));
        assertEquals(50L, (long) ScoreManager.getInstance().getScore(main));
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("打开安装的应用体验1分钟将额外获得100积分"));
        assertEquals("去领现金", label(battery));
        assertEquals(100, ((ProgressBar) battery.findViewById(R.id.pb_download)).getProgress());

        // The same file again: installed, no more points
        int dialogs = App.dialogs(main).size();
        App.click(battery.findViewById(R.id.btnDownload));
        assertEquals("application/vnd.android.package-archive", awaitStarted(main).getType());
        assertEquals(50L, (long) ScoreManager.getInstance().getScore(main));
        assertEquals(dialogs, App.dialogs(main).size());

        // The stand-in has no file for this app: the fallback link opens
        View gone = list.getChildAt(3);
        App.click(gone.findViewById(R.id.btnDownload));
        assertEquals(LANZOUS, awaitStarted(main).getDataString());
        assertEquals("去领现金", label(gone));
        assertEquals(50L, (long) ScoreManager.getInstance().getScore(main));

        // An install link without its %asset% name opens the fallback link too
        App.click(list.getChildAt(4).findViewById(R.id.btnDownload));
        assertEquals(LANZOUS, awaitStarted(main).getDataString());

        // Two rows downloading at once each write their own file
        App.click(battery.findViewById(R.id.btnDownload));
        App.click(list.getChildAt(2).findViewById(R.id.btnDownload));
        // Each call consumes one started intent; differing data URIs show that the two rows saved
        // to different file names.
        assertNotEquals(awaitStarted(main).getDataString(), awaitStarted(main).getDataString());
    }

    /** The next activity started, passing over the permission request that the launch started. */
    private static Intent awaitStarted(Activity activity) {
        // One-element array because the lambda cannot assign a local; implicit intents with no
        // component, such as a link view, are accepted, and only the permission screen is skipped.
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && (next[0].getComponent() == null
                || !PermissionActivity.class.getName().equals(next[0].getComponent().getClassName())));
        return next[0];
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.tv_confirm)).getText().toString();
    }

    private static String md5(byte[] bytes) throws Exception {
        // BigInteger(1, ...) reads the digest as positive and %032x pads with leading zeros, so a
        // digest starting with 0x0a still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
