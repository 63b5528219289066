/*
 * Configures the parent store for Annotation2 entities with AnnotationCodec and a SpanIndex
 * constructor reference, and keeps the Library it belongs to.
 */
package app.storage;

class AnnotationStore extends EntityStore3<Annotation2, SpanIndex> {
    private final Library library;

    public AnnotationStore(Library library, Storage prefs, String name) {
        super(Annotation2.class, SpanIndex.class, new AnnotationCodec(), prefs, name, SpanIndex::new);

        this.library = library;
    }
}
