/*
 * Wraps one private SharedPreferences file chosen by a module name and an entity name. Both names
 * are checked against a narrow character set before the file is opened. Byte arrays are stored as
 * Base64 strings without line breaks. Every write uses apply, so the in-memory values change at
 * once and the disk write happens in the background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

class PreferenceStore {

    private final SharedPreferences prefs;


    /**
     * Checks run before any file access. For example, "notes_v2" passes, but "my notes" fails
     * because of the space.
     */
    public PreferenceStore(Context context, String preferences, String group) {
        if (isInvalidName(preferences))
            throw new RuntimeException("invalid module name");

        if (isInvalidName(group))
            throw new RuntimeException("invalid entity name");

        if (context == null)
            throw new RuntimeException("weak context is null");

        prefs = context.getSharedPreferences(prefsName(preferences, group), Context.MODE_PRIVATE);
    }


    // SharedPreferences file name made of the module and entity names
    private static String prefsName(String preferences, String group) {
        return "com.manas.redef2.io.Attributes#" + preferences + "#" + group;
    }

    // Only letters, digits, '.', '_' and '-' are allowed; null or empty is invalid
    private static boolean isInvalidName(String name) {
        if (name == null || name.length() == 0)
            return true;

        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            if ((c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9')
                    || (c == '.' || c == '_' || c == '-'))
                continue;
            else
                return true;
        }

        return false;
    }


    public void clear() {
        prefs.edit().clear().apply();
    }


    public Set<String> getKeys() {
        return prefs.getAll().keySet();
    }


    /**
     * Text that fails to decode is deleted from the store, so later reads go straight to the
     * default.
     */
    public byte[] getBytes(String key, byte[] defValue) {
        final String str = getString(key, null);
        if (str == null) return defValue;

        try {
            return Base64.decode(str, Base64.NO_WRAP);
        } catch (Exception ex) {
            remove(key);
            return defValue;
        }
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }


    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }


    public void putBytes(String key, byte[] value) {
        // SharedPreferences treats a null string as removal, so a null array removes the key.
        putString(key, (value == null) ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
