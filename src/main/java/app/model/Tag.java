/*
 * Empty marker interface; implementers need supply no methods at all.
 */
package app.model;

public interface Tag {}
