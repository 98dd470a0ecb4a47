package com.pellarex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.pellarex.model.LoginResOffset;
import com.pellarex.stubserver.StubServer;
import com.pellarex.util.Conts;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: the server stand-in, waiting on the main looper, and a logged-in state.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /**
     * The server stand-in on 8089, started once per JVM. Tests call server().reset() before they
     * run. While another test JVM holds the port (parallel runs), it waits for it, up to 5 min.
     */
    public static synchronized StubServer server() {
        long end = System.currentTimeMillis() + 300_000;
        while (server == null) {
            try {
                server = StubServer.start(8089);
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                sleep(500);
            }
        }
        return server;
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        fail("condition not met within 10 s");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates the account on the server (unless it exists: then logs in) with a plain profile
     * (MALE, kg, born 15-06-1990, 175 cm, start 80 kg, target 70 kg), and stores it in Prefs as
     * LoginSignUpActivity does after a log-in.
     */
    public static LoginResOffset login(String email, String pass) {
        Map<String, String> parts = new HashMap<>();
        parts.put("emailid", email);
        parts.put("password", pass);
        LoginResOffset res = new Gson().fromJson(server().call("userSignin", parts), LoginResOffset.class);
        if (res.getResponse_code() != 200) {
            parts.put("full_name", "Test User");
            parts.put("gender", "MALE");
            parts.put("unit", "kg");
            parts.put("age", "15-06-1990");
            parts.put("start_weight", "80");
            parts.put("target_weight", "70");
            parts.put("height", "175");
            res = new Gson().fromJson(server().call("userSignup", parts), LoginResOffset.class);
        }
        LoginResOffset.ResultBean r = res.getResult();
        Prefs.putString("userid", r.getId());
        Prefs.putString("profileimage", r.getProfileimage());
        Prefs.putString("name", r.getFull_name());
        Prefs.putString("gender", r.getGender());
        Prefs.putString("email", r.getEmailid());
        Prefs.putString("unit", r.getUnit());
        Prefs.putString("age", r.getAge());
        Prefs.putString("start_weight", r.getStart_weight());
        Prefs.putString("target_weight", r.getTarget_weight());
        Prefs.putString("loginKey", r.getLogin_key());
        Prefs.putString("height", r.getHeight());
        Prefs.putString("visceralFAT", "ON");
        Prefs.putString("switchBoneMass", "ON");
        Prefs.putString("switchMetabolism", "ON");
        Prefs.putString("switchLbm", "ON");
        Prefs.putString("MEMBER_LIST", new Gson().toJson(res));
        Prefs.putString(Conts.ISFIRST, "true");
        Prefs.putString("user", "USER");
        return res;
    }
}
