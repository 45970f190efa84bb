package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part and no more. Android starts the launcher activity that the
 * manifest names, and the game's script calls its static methods through the engine's reflection
 * bridge. Its name is no test's, so the plain test run leaves it out; start it with
 * {@code mvn -B -q test -Dtest=Launcher -Dcalls="showBannerAD;showInterstitialAd 1;showRewardVideoAd 3"}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * Bounds settle, so a timer that keeps rescheduling cannot hang a test.
     */
    private static final long SETTLE_LIMIT_MILLIS = 20000;

    /**
     * Shared by every test in the JVM; start must run before call or stop.
     */
    static ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        // Prints the app's log to the console when run by hand.
        ShadowLog.stream = System.out;
        start();
        // An unset property splits into one empty call, skipped below.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.trim().isEmpty()) {
                call(call);
            }
        }
        stop();
    }

    /**
     * Starts the app's launcher activity, found through the package manager, and lets it settle.
     */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Throws NullPointerException if the manifest names no launcher activity.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(activityClass, intent).create().start().resume().visible();
        settle();
        return controller.get();
    }

    /**
     * Makes one of the script's calls, a static method's name and its arguments (whole numbers as
     * int), as the engine's reflection bridge would, then lets the app settle.
     */
    static void call(String call) throws Exception {
        // "showInterstitialAd 1" gives the name showInterstitialAd and args [1].
        String[] words = call.trim().split("\\s+");
        Object[] args = new Object[words.length - 1];
        for (int i = 0; i < args.length; i++) {
            // "-5" becomes an Integer; "1.5" and "TOP" stay Strings.
            args[i] = words[i + 1].matches("-?\\d+") ? (Object) Integer.valueOf(words[i + 1]) : words[i + 1];
        }
        // Only methods declared on the activity's own class, not inherited ones.
        for (Method method : controller.get().getClass().getDeclaredMethods()) {
            if (method.getName().equals(words[0]) && Modifier.isStatic(method.getModifiers()) && accepts(method, args)) {
                method.setAccessible(true);
                method.invoke(null, args);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("AppActivity has no static method for: " + call);
    }

    private static boolean accepts(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // Types must match exactly, so Integer, long or Object parameters never match.
            if (types[i] != (args[i] instanceof Integer ? int.class : String.class)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pauses, stops and destroys the activity, as Android does when the game ends.
     */
    static void stop() throws Exception {
        controller.pause().stop().destroy();
        settle();
    }

    /**
     * Runs the main looper until it is idle and no app timer is waiting to fire.
     */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + SETTLE_LIMIT_MILLIS;
        do {
            shadowOf(getMainLooper()).idle();
            // The sleep lets timer threads run before the next check.
            Thread.sleep(20);
        } while ((timerPending() || !shadowOf(getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
    }

    private static boolean timerPending() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A Timer thread waits while its queue is empty; any other state counts as a task
            // pending.
            if (thread.getName().startsWith("Timer-") && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }
}
