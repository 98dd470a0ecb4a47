/*
 * Runs the app from its launcher activity and prints what it shows; it makes no assertions. It
 * starts a StubServer on port 8089, installs TestSupport's providers and grants the Bluetooth
 * permissions. It then follows the chain of started activities for at most five screens. Each
 * screen gets four seconds of main-looper time before its visible text is printed, and the chain
 * stops early when a screen starts nothing. The finally block stops the server even when a screen
 * throws.
 */
package com.pellarex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pellarex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start in its host: `mvn test -Dtest=AppStart` starts the server stand-in, launches the
 * manifest's launcher activity under Robolectric, answers the start's Bluetooth request with "allow"
 * as a person would, and prints each screen it reaches with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(8089);
        try {
            TestSupport.installProviders();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            // The limit of five stops the walk if screens keep starting one another.
            for (int screens = 0; activity != null && screens < 5; screens++) {
                // Advances the main looper's clock by four seconds, running posted and delayed
                // work due within that time before the screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                StringBuilder text = new StringBuilder();
                visibleText(activity.getWindow().getDecorView(), text);
                System.out.println(text);
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The next screen is built from the started intent itself, so its extras reach it.
                activity = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class is looked up by the intent's component name; an unknown name becomes an
            // IllegalStateException that ends the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void visibleText(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children, so text inside a
        // hidden parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is printed, one view per line, indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
