/*
 * Empty marker interface used as the owner type that AnnotationStore keeps.
 */
package app.storage;

interface Library {}
