/*
 * Reads an int array setting stored as JSON and keeps only the entries accepted by
 * getAllowedValues. When the filtered list is empty and empty is not allowed, it falls back to the
 * defaults. The result goes to onValuesChanged on every read.
 */
package app.storage;

import java.util.ArrayList;
import java.util.List;

abstract class IntArrayPreference extends AbstractMarker {

    private final AttributeStore store;
    private final String key;


    public IntArrayPreference(AttributeStore store, String key) {
        this.store = store;
        this.key = key;
    }


    public abstract int[] getDefaultValues();

    public abstract boolean allowsEmpty();

    public abstract int[] getAllowedValues();


    protected void onValuesChanged(int[] values) {
    }


    public final int[] getValues() {
        // When nothing is stored, the defaults are serialized to JSON, so parsing runs in both
        // cases.
        final String json = store.getString(key, JsonUtils.toJson(getDefaultValues()));
        final int[] values = JsonUtils.fromJson(json, int[].class);

        // Stored order and repeats are kept. The default fallback is not checked against the
        // allowed values and adds each default once, so defaults [3,3,7] give [3,7].
        final List<Integer> numbers = new ArrayList<>();
        final int[] allowed = getAllowedValues();
        for (int m : values)
            if (Packing.contains(allowed, m))
                numbers.add(m);

        // fall back to the defaults when no stored value is allowed
        if (numbers.isEmpty() && !allowsEmpty())
            for (int m : getDefaultValues())
                if (!numbers.contains(m))
                    numbers.add(m);

        final int[] result = new int[numbers.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = numbers.get(i);

        onValuesChanged(result);
        return result;
    }
}
