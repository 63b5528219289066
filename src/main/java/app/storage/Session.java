/*
 * Empty marker interface used as the parent type that CollectionStore keeps.
 */
package app.storage;

interface Session {}
