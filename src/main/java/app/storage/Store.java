/*
 * An empty base type that TimestampedStore extends.
 */
package app.storage;

abstract class Store {
}
