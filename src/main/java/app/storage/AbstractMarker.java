/*
 * Empty package-private abstract class with no members or behavior.
 */
package app.storage;

abstract class AbstractMarker {
}
