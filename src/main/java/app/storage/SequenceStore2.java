package app.storage;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final class SequenceStore2 implements SequenceListener {

    static Map<String, WeakReference<SequenceStore2>> instances = null;

    public static SequenceStore2 getInstance(Context context, String documentId) {
        synchronized (SequenceStore2.class) {
            if (instances == null) {
                instances = new HashMap<>();
            }
            SequenceStore2 instance = null;
            WeakReference<SequenceStore2> ref = instances.get(documentId);
            if (ref != null) {
                instance = ref.get();
            }
            if (instance == null) {
                instance = new SequenceStore2(context, documentId);
                instances.put(documentId, new WeakReference<SequenceStore2>(instance));
            }
            return instance;
        }
    }

    private final String key;

    private final PreferenceStore prefs;
    private final VerseStore2 orderStore;
    private final RecordCache lastStore;
    private final BookmarkStore nextStore;
    private final SettingsFlagCache rangeStore;

    private SequenceStore2(Context context, String key) {
        this.key = key;
        this.prefs = new PreferenceStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", key);

        this.orderStore = new VerseStore2(this, prefs, "1|b");
        this.lastStore = new RecordCache(this, prefs, "1|l");
        this.nextStore = new BookmarkStore(this, prefs, "1|n");
        this.rangeStore = new SettingsFlagCache(prefs, "1|r");
    }

    @Override
    public void registerListener(PageIdSet pageIds) {

    }

    public NamedReference getSequence(int kind) {
        if (kind < 1 || kind > 8) {
            throw new IllegalArgumentException();
        }
        return Objects.requireNonNull(orderStore.getById(kind));
    }

    public void saveSequence(NamedReference order) {
        orderStore.save(order);
    }

    public SequenceEntry adjustFirst(SequenceEntry targetVerse) {
        return lastStore.save(targetVerse);
    }

    public Annotation adjustSecond(Annotation range) {
        return nextStore.save(range);
    }
}
