/*
 * Set of distinct ints backed by a HashSet, exposed as a read-only Iterable and as an int array.
 */
package app.storage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class IntSet2 implements Iterable<Integer> {
    public static final IntSet2 EMPTY = new IntSet2();
    private final Set<Integer> values;

    /**
     * Duplicates collapse: new IntSet2(3, 3, 5) has size 2.
     */
    public IntSet2(int... values) {
        this.values = new HashSet<>();

        for (int value : values) {
            this.values.add(value);
        }
    }

    public int[] toArray() {
        int[] array = new int[this.size()];
        int index = 0;

        // Array order follows HashSet iteration, not argument order.
        for (final int value : this.values) {
            array[index] = value;
            index++;
        }

        return array;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ImmutableIterator4<>(this.values.iterator());
    }

    public int size() {
        return this.values.size();
    }
}
