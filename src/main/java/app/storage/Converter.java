/*
 * A single-method factory that turns an arbitrary object into a T; EntityStore4 uses it to build
 * caches from a lock.
 */
package app.storage;

interface Converter<T> {
    T convert(Object data);
}
