/*
 * Set of ints backed by a HashSet with no mutating methods. Duplicates given to the constructor
 * collapse into one. Iteration goes through ImmutableIterator, so remove throws, and toArray
 * follows the HashSet's order.
 */
package app.storage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class IntSet implements Iterable<Integer> {

    /**
     * Shared instance built with no arguments, so it holds no values.
     */
    public static final IntSet EMPTY = new IntSet();
    private final Set<Integer> values = new HashSet<>();


    public IntSet(int... ar) {
        for (int i : ar)
            values.add(i);
    }


    public int[] toArray() {
        final int ar[] = new int[size()];

        int i = 0;
        for (int v : values)
            ar[i++] = v;

        return ar;
    }


    @Override
    public Iterator<Integer> iterator() {
        return new ImmutableIterator<>(values.iterator());
    }


    public int size() {
        return values.size();
    }

}
