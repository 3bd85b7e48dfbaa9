package app.handlers;

/**
 Holds an array of attribute resource IDs.
 */
public final class Attrs {

    /**
     Array of attribute resource IDs.
     */
    public static final int[] ids = new int[] {
        2130968687, 2130968688,
        2130969795, 2130969796
    };
}
