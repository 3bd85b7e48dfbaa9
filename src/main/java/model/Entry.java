package model;

/**
 * An entry of a collection; Sentinel.EMPTY stands for a slot with no entry.
 */
public interface Entry {

    /**
     * A single enum constant, so an empty slot is recognised by identity.
     */
    enum Sentinel implements Entry {
        EMPTY
    }
}
