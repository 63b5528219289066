/*
 * Token carries only its id, so encoding writes nothing and decoding rebuilds the token from the
 * id.
 */
package app.storage;

class TokenSerializer implements EntityCodec<Token> {
    @Override
    public Token decode(int id, ByteReader reader) {
        return new Token(id);
    }

    @Override
    public void encode(Token obj, ByteWriter output) {
        // nothing
    }
}
