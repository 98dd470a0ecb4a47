package com.pellarex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.model.LoginResOffset;
import com.pellarex.ui.newui.roomdatabase.DatabaseClient;
import com.pellarex.ui.newui.roomdatabase.SavedShoppingListDao;
import com.pellarex.util.MyApplication;
import com.pellarex.stubserver.StubServer;
import com.pellarex.util.Conts;
import com.pixplicity.easyprefs.library.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Shared test helpers: the server stand-in, waiting on the main looper, and a logged-in state.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /** The server stand-in on 8089, started once per JVM. Tests call server().reset() before they run. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(8089);
        }
        return server;
    }

    /** A fresh database for this test's application (DatabaseClient is a process-wide singleton). */
    public static void freshDatabase() throws Exception {
        Field instance = DatabaseClient.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MyApplication.getInstance().databaseClient = DatabaseClient.getInstance(RuntimeEnvironment.getApplication());
    }

    public static SavedShoppingListDao dao() {
        return DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().savedShoppingListDao();
    }

    /**
     * Creates the content providers that the manifest declares, as a device does when the app's
     * process starts; Robolectric leaves them out.
     */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    /** The fragment in a plain host activity. */
    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** A scale's broadcast (cmd 0xAD, weight in tenths of kg) delivered to every running scan. */
    public static void broadcast(String address, int kgTenths, int impedance, boolean fin) {
        int lbTenths = Math.round(kgTenths * 2.20462f);
        byte[] record = {11, (byte) 0xFF, (byte) 0xAD, (byte) (fin ? 1 : 0), (byte) (kgTenths >> 8), (byte) kgTenths,
                (byte) (lbTenths >> 8), (byte) lbTenths, (byte) (impedance >> 8), (byte) impedance, 1, 1, 0};
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter()).getLeScanCallbacks())) {
            cb.onLeScan(adapter().getRemoteDevice(address), -60, record);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request to the server is running and every reply is delivered. */
    public static void settle() {
        OkHttpClient http = (OkHttpClient) RetrofitApiObj.getClient().callFactory();
        waitUntil(() -> http.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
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
