/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.storage;

abstract class Setting {
}
