/*
 * Marker interface with no members, so implementers need no methods.
 */
package app.storage;

interface BookmarkOwner {
}
