/*
 * Wraps one private SharedPreferences file per pair of module and entity names, with typed getters
 * and setters over it. The constructor checks both names before it builds the file name, so each
 * name holds only letters, digits, '.', '_' or '-'. Byte arrays are kept as Base64 strings without
 * line breaks. Every write is committed with apply, which updates memory at once and writes to
 * disk in the background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

class AttributePrefs {
	private final SharedPreferences prefs;

	public AttributePrefs(Context context, String moduleId, String prefId) {
		if(AttributePrefs.isInvalidName(moduleId)) {
			throw new RuntimeException("invalid module name");
		}

		if(AttributePrefs.isInvalidName(prefId)) {
			throw new RuntimeException("invalid entity name");
		}

		// '#' fails the name check, so the file name splits back into its two names without
		// ambiguity; for example, module "a" and entity "b-c" give the suffix "#a#b-c".
		this.prefs = context.getSharedPreferences(AttributePrefs.prefsName(moduleId, prefId), Context.MODE_PRIVATE);
	}

	private static String prefsName(String moduleId, String prefId) {
		return "com.manas.redef2.io.Attributes#" + moduleId + "#" + prefId;
	}

	// Only letters, digits, '.', '_' and '-' are allowed; null or empty is invalid.
	private static boolean isInvalidName(String name) {
		if(name != null && name.length() != 0) {
			for(int i=0;i < name.length();i++) {
				char c = name.charAt(i);
				if(c < 'a' || c > 'z') {
					if(c < 'A' || c > 'Z') {
						if(c < '0' || c > '9') {
							if(c != '.' && c != '_' && c != '-') {
								return true;
							}
						}
					}
				}
			}

			return false;
		}

		return true;
	}

	public Set<String> keys() {
		return this.prefs.getAll().keySet();
	}

	public byte[] getBytes(String key, byte[] defValue) {
		String encoded = this.getString(key, null);
		if(encoded == null) {
			return defValue;
		}

		try {
			return Base64.decode(encoded, Base64.NO_WRAP);
		}
		catch(Exception e) {
			// A stored value that is not valid Base64 is deleted, so later reads return the
			// default at once.
			this.remove(key);
		}

		return defValue;
	}

	public int getInt(String key, int defValue) {
		return this.prefs.getInt(key, defValue);
	}

	public String getString(String key, String defValue) {
		return this.prefs.getString(key, defValue);
	}

	public void remove(String key) {
		this.prefs.edit().remove(key).apply();
	}

	public void putBoolean(String key, boolean value) {
		this.prefs.edit().putBoolean(key, value).apply();
	}

	public void putBytes(String key, byte[] value) {
		// Passing null to putString removes the key, so null bytes read back as the default.
		this.putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
	}

	public void putInt(String key, int value) {
		this.prefs.edit().putInt(key, value).apply();
	}

	public void putLong(String key, long value) {
		this.prefs.edit().putLong(key, value).apply();
	}

	public void putString(String key, String value) {
		this.prefs.edit().putString(key, value).apply();
	}
}
