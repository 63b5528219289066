/*
 * Wraps a private SharedPreferences file whose name is built from a checked module and entity
 * name. It stores strings, ints and Base64-encoded byte arrays under string keys.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

class PreferenceStore2 {
    private final SharedPreferences prefs;

    public PreferenceStore2(Context context, String module, String name) {
        if (isInvalidName(module)) {
            throw new RuntimeException("invalid module name");
        }
        if (isInvalidName(name)) {
            throw new RuntimeException("invalid entity name");
        }
        if (context == null) {
            throw new RuntimeException("weak context is null");
        }

        prefs = context.getSharedPreferences(buildFileName(module, name), Context.MODE_PRIVATE);
    }

    private static String buildFileName(String m, String e) {
        return "com.manas.redef2.io.Attributes#" + m + "#" + e;
    }

    /**
     * Accepts only non-empty names made of ASCII letters, digits, '.', '_' and '-': "d12" passes,
     * while "" and "a b" fail.
     */
    private static boolean isInvalidName(String s) {
        if (s == null || s.length() == 0) {
            return true;
        }
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c < '0' || c > '9') && (c != '.') && (c != '_') && (c != '-')) {
                return true;
            }
        }
        return false;
    }

    public Set<String> getKeys() {
        return prefs.getAll().keySet();
    }

    public byte[] getBytes(String s, byte[] def) {
        String str = getString(s, null);
        if (str == null) {
            return def;
        }
        // A stored value that is not valid Base64 is deleted, so later reads return the default
        // without retrying the decode.
        try {
            return Base64.decode(str, Base64.NO_WRAP);
        } catch (Exception ignored) {
            remove(s);
            return def;
        }
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * A null array stores a null string, which SharedPreferences treats as removing the key.
     */
    public void putBytes(String key, byte[] value) {
        putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
