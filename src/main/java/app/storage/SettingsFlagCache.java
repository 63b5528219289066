/*
 * Store for Token entities using TokenSerializer and a TokenCache built from the given constructor
 * reference.
 */
package app.storage;

class SettingsFlagCache extends EntityStore2<Token, TokenCache> {
    public SettingsFlagCache(PreferenceStore prefs, String key) {
        super(Token.class, TokenCache.class, new TokenSerializer(), prefs, key, TokenCache::new);
    }
}
