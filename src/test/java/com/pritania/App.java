package com.pritania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritania.activity.MainActivity;
import com.pritania.cache.user.SpUser;
import com.pritania.dialog.LoginDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the home screen does and reads what is on screen.
 */
public final class App {

    private App() {
    }

    /**
     * Backend stand-in up, the launcher intent fired, the splash ad run out: the MainActivity it
     * opens.
     */
    @SuppressWarnings("unchecked")
    public static MainActivity launch() throws Exception {
        // Runs before the app's first request, so that request already goes through the proxy
        // setting.
        Backend.start();
        // Robolectric's MediaPlayer plays only sources it is told of: the points dialogs' coin sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity comes from the launcher intent, so the test does not name the splash class.
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(splash, launcher).setup().get();
        // Robolectric's main looper is paused. Four seconds of its clock let the splash countdown
        // end and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The splash only records this start; the activity is created below.
        Intent next = shadowOf(first).getNextStartedActivity();
        return (MainActivity) start(next);
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Taps a view and runs what the tap posted (ButterKnife's debounce re-enables clicks by a
     * post).
     */
    public static void click(View view) {
        view.performClick();
        // idle runs only tasks due now. Delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With the login dialog showing: WeChat installed, the auth stand-in answering as the given
     * user, taps "微信登录" and waits until the app has stored the login.
     */
    public static void wechatLogin(FragmentActivity activity, String user) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        // This stays set for later logins in the same JVM until another user is set.
        System.setProperty("stub.wechat.user", user);
        LoginDialog login = null;
        // If there are several, the last one wins. With none, the click below throws
        // NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginDialog) {
                login = (LoginDialog) f;
            }
        }
        click(login.getDialog().findViewById(R.id.btn_wechat_login));
        // The login reply arrives on a background thread, so a single idle would not be enough.
        Backend.await(SpUser::checkLogin);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any parent is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so list positions count only views that show text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The end of a pull to refresh: the spinner shows and the layout's listener runs. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The layout has no getter for its listener, so it is read by reflection through this
        // field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing from code does not call the listener, so it is called by hand.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Live java.util.Timer threads. */
    public static int timers() {
        // java.util.Timer names its threads "Timer-" plus a number. The tests count them to see
        // that a countdown's timer ended.
        return (int) Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    /** The dialogs of the activity's fragment manager that are showing, newest last. */
    public static List<Dialog> dialogs(FragmentActivity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getDialog is null until the fragment has created its dialog.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                dialogs.add(((DialogFragment) f).getDialog());
            }
        }
        return dialogs;
    }
}
