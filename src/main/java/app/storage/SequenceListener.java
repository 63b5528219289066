package app.storage;

interface SequenceListener {
    void registerListener(PageIdSet page);
}
