package app.storage;

final class JsonUtils {
    public static <T> T fromJson(String json, Class<T> type) {
        return new k4.e_2().h(json, type);
    }

    public static String toJson(Object object) {
        return new k4.e_2().q(object);
    }
}
