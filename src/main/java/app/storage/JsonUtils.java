/*
 * Gson-backed JSON conversion helpers; each call builds a fresh Gson instance.
 */
package app.storage;

import com.google.gson.Gson;

final class JsonUtils {
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
