/*
 * Empty interface that declares no members or behavior.
 */
package app.storage;

interface ElementMarker {
}
