/*
 * Wraps one private SharedPreferences file per module and name pair, giving typed reads, key
 * listing, single-key removal and a full wipe. Byte arrays are kept as Base64 strings without line
 * breaks, so getBytes reads them through getString and falls back to the default when the key is
 * absent or the text cannot be decoded.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

class AttributeStore {
    private final SharedPreferences prefs;

    public void clearAll() {
        // apply() makes the change visible in memory at once and writes it to disk asynchronously.
        prefs.edit().clear().apply();
    }

    public Set<String> keys() {
        return this.prefs.getAll().keySet();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        String base64 = getString(key, null);
        if (base64 == null) return defaultValue;
        try {
            // A malformed string makes decode throw IllegalArgumentException, which the catch
            // below handles.
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (Exception ex) {
            // Remove the content that could not be decoded.
            remove(key);
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public AttributeStore(Context context, String module, String name) {
        // The helper returns true for a bad name, so these throw when either name breaks the
        // allowed character rule.
        if (isValidName(module)) throw new RuntimeException("invalid module name");
        if (isValidName(name)) throw new RuntimeException("invalid entity name");
        if (context == null) throw new RuntimeException("weak context is null");

        // Since '#' is rejected by the name check, the joined file name splits back into module
        // and name unambiguously; for example, module m and name d1 give the fixed prefix followed
        // by #m#d1.
        this.prefs = context.getSharedPreferences(attributeName(module, name), Context.MODE_PRIVATE);
    }

    private static String attributeName(String module, String name) {
        return "com.manas.redef2.io.Attributes#" + module + "#" + name;
    }

    /** Returns true when the value is null, empty or holds a character outside [a-zA-Z0-9._-]. */
    private static boolean isValidName(String value) {
        if (value == null || value.length() == 0) return true;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (
                    (c < 'a' || c > 'z') /* lower */ &&
                            (c < 'A' || c > 'Z') /* upper */ &&
                            (c < '0' || c > '9') /* number */ &&
                            c != '.' &&
                            c != '_' &&
                            c != '-'
            ) return true;
        }
        return false;
    }

    public void remove(String key) { this.prefs.edit().remove(key).apply(); }
}
