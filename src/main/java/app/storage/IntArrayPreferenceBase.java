/*
 * A stored integer-array setting whose subclasses supply the allowed values, the defaults and
 * whether an empty result is acceptable. getValues reads the JSON array kept under the key with
 * "_V" appended, cleans it, and passes the result to the onValuesLoaded hook before returning it.
 */
package app.storage;

import java.util.ArrayList;
import java.util.List;

abstract class IntArrayPreferenceBase extends Setting {
    private final Storage preferences;
    private final String key;

    public abstract boolean isEmptyAllowed();

    public abstract int[] allowedValues();

    public abstract int[] defaultValues();

    public IntArrayPreferenceBase(Storage factory, String key) {
        this.preferences = factory;
        this.key = key;
    }

    protected void onValuesLoaded(int[] values) {
    }

    public final int[] getValues() {
        int[] rawValues = JsonUtils.fromJson(this.preferences.getString(this.key + "_V", JsonUtils.toJson(defaultValues())), int[].class);
        List<Integer> list = new ArrayList<>();
        int[] allowed = allowedValues();
        // Values outside allowedValues are dropped and the order is kept: stored [9, 6, 0, 3] with
        // only 6 and 3 allowed gives [6, 3].
        for (int localId : rawValues) {
            if (Packing.contains(allowed, localId)) {
                list.add(localId);
            }
        }
        // If nothing survives and empty is not allowed, the defaults are used without duplicates.
        // The defaults are not checked against allowedValues.
        if (list.isEmpty() && !isEmptyAllowed()) {
            for (int localId : defaultValues()) {
                if (!list.contains(localId)) {
                    list.add(localId);
                }
            }
        }
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        onValuesLoaded(array);
        return array;
    }
}
