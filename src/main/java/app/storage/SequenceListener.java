/*
 * Receives the set of pages whose stored data has changed.
 */
package app.storage;

interface SequenceListener {
    void onPagesChanged(PageIdSet pages);
}
