/*
 * Empty interface that declares no methods for implementers to provide.
 */
package ui.carousel;

public interface Tag {
}
