/*
 * Index of Token entities that passes its owner's lock to IdIndex.
 */
package app.storage;

class TokenCache extends IdIndex<Token> {
    public TokenCache(Object lock) {
        super(lock);
    }
}
