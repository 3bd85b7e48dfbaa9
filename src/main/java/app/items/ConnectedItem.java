package app.items;

/**
 * An item that app.filter.ConnectedItemFilter lets through.
 */
public interface ConnectedItem {
}
