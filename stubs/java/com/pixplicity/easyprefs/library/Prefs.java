// Stand-in for the EasyPrefs library (com.pixplicity.easyprefs), which no registry serves: static
// access to one SharedPreferences file, set up once by Prefs.Builder.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences sPrefs;

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPrefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPrefs.edit().putBoolean(key, value).apply();
    }

    /** Removes every stored key. */
    public static void clear() {
        sPrefs.edit().clear().apply();
    }

    public static final class Builder {
        private Context mContext;
        private int mMode = ContextWrapper.MODE_PRIVATE;
        private String mName;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            mName = name;
            return this;
        }

        /** The default file is the one PreferenceManager.getDefaultSharedPreferences opens. */
        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            mUseDefault = useDefault;
            return this;
        }

        public void build() {
            // Unlike EasyPrefs, which throws when no context is set and falls back to the package
            // name when no name is set, this stub passes mName through unchanged, null included.
            String name = mUseDefault ? mContext.getPackageName() + "_preferences" : mName;
            sPrefs = mContext.getSharedPreferences(name, mMode);
        }
    }
}
