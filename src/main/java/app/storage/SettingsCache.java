/*
 * Store for Playlist entities, encoded by PlaylistCodec and indexed by PairIndex, holding the
 * Session it is given.
 */
package app.storage;

class SettingsCache extends EntityStore3<Playlist, PairIndex> {
    private final Session session;

    public SettingsCache(Session session, Storage prefs, String key) {
        super(Playlist.class, PairIndex.class, new PlaylistCodec(), prefs, key, PairIndex::new);
        this.session = session;
    }
}
