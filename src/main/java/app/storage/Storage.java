/*
 * Wraps one private SharedPreferences file whose name joins a fixed prefix, the module and the
 * entity with '#'. The constructor checks the names. Reads go straight to the file, and writes use
 * apply, so they are committed asynchronously. getBytes reads its value as a Base64 string.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

class Storage {
    private final SharedPreferences preferences;

    /**
     * Throws RuntimeException for an empty or disallowed name or a null context. For module a.b
     * and entity c, the file name is the prefix followed by #a.b#c.
     */
    public Storage(Context ctx, String module, String entity) {
        if (isInvalidName(module)) {
            throw new RuntimeException("invalid module name");
        }
        if (isInvalidName(entity)) {
            throw new RuntimeException("invalid entity name");
        }
        if (ctx == null) {
            throw new RuntimeException("weak context is null");
        }
        this.preferences = ctx.getSharedPreferences(preferencesName(module, entity), Context.MODE_PRIVATE);
    }

    private static String preferencesName(String module, String entity) {
        return "com.manas.redef2.io.Attributes#" + module + "#" + entity;
    }

    // names may only contain ASCII letters, digits, '.', '_' and '-'
    private static boolean isInvalidName(String name) {
        // A null or empty name counts as invalid. Because '#' is rejected, the separator in the
        // file name can never appear inside either part.
        if (name == null || name.length() == 0) {
            return true;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (((ch < 'a' || ch > 'z') && ((ch < 'A' || ch > 'Z') && ((ch < '0' || ch > '9') && ch != '.' && ch != '_' && ch != '-')))) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        this.preferences.edit().clear().apply();
    }

    public Set<String> keys() {
        return this.preferences.getAll().keySet();
    }

    public boolean getBoolean(String key, boolean value) {
        return this.preferences.getBoolean(key, value);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        String text = getString(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (Exception e) {
            remove(key);
            return defaultValue;
        }
    }

    public int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }

    public void putInt(String key, int v) {
        this.preferences.edit().putInt(key, v).apply();
    }
}
