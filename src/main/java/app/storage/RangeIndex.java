package app.storage;

import android.util.SparseArray;

import java.util.Set;

class RangeIndex extends EntityIndex<RangeItem> {
    private SparseArray<v4.c_2<Integer>> ranges;
    private SparseArray<SparseArray<RangeItem>> itemsByIdAndKey;

    public RangeIndex(Object lock) {
        super(lock);
    }

    private v4.c_2<Integer> rangesFor(int id) {
        v4.c_2<Integer> ranges = this.ranges.get(id);
        if (ranges == null) {
            ranges = new v4.c_2<>();
            this.ranges.put(id, ranges);
        }
        return ranges;
    }

    private SparseArray<RangeItem> itemsFor(int id) {
        SparseArray<RangeItem> items = this.itemsByIdAndKey.get(id);
        if (items == null) {
            items = new SparseArray<>();
            this.itemsByIdAndKey.put(id, items);
        }
        return items;
    }

    @Override
    public void replaceAll(Set<RangeItem> set) {
        super.replaceAll(set);
        synchronized (this.lock) {
            SparseArray<v4.c_2<Integer>> newRanges = new SparseArray<>();
            SparseArray<SparseArray<RangeItem>> newItems = new SparseArray<>();
            for (RangeItem entry : set) {
                v4.c_2<Integer> rangeSet = newRanges.get(entry.getGroupId());
                if (rangeSet == null) {
                    rangeSet = new v4.c_2<>();
                    newRanges.put(entry.getGroupId(), rangeSet);
                }
                rangeSet.add(new v4.a_2(Integer.valueOf(entry.getStart()), Integer.valueOf(entry.getEnd()), v4.b_2.d_2.CLOSED));
                SparseArray<RangeItem> items = newItems.get(entry.getGroupId());
                if (items == null) {
                    items = new SparseArray<>();
                    newItems.put(entry.getGroupId(), items);
                }
                items.put(entry.getStart(), entry);
            }
            this.ranges = newRanges;
            this.itemsByIdAndKey = newItems;
        }
    }

    public boolean hasOverlap(int id, IndexRange indices) {
        v4.a_2<Integer> range = new v4.a_2<>(Integer.valueOf(indices.start), Integer.valueOf(indices.end), v4.b_2.d_2.CLOSED);
        synchronized (this.lock) {
            v4.c_2<Integer> rangeSet = rangesFor(id);
            if (rangeSet.c(range).size() <= 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void replace(RangeItem oldValue, RangeItem newValue) {
        super.replace(oldValue, newValue);
        synchronized (this.lock) {
            if (oldValue != null) {
                rangesFor(oldValue.getGroupId()).d(new v4.a_2(Integer.valueOf(oldValue.getStart()),
                        Integer.valueOf(oldValue.getEnd()),
                        v4.b_2.d_2.CLOSED));
                itemsFor(oldValue.getGroupId()).remove(oldValue.getStart());
            }
            rangesFor(newValue.getGroupId()).add(new v4.a_2(Integer.valueOf(newValue.getStart()),
                    Integer.valueOf(newValue.getEnd()),
                    v4.b_2.d_2.CLOSED));
            itemsFor(newValue.getGroupId()).put(newValue.getStart(), newValue);
        }
    }
}
