package argument;

/**
 * An argument that goes with a dispatched message.
 */
public interface Argument {
}
