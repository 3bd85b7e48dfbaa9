package transform;

/**
 * A transformation step; its Outcome is the second input of app.dispatch.ResultFactory.createBound.
 */
public interface Transformation {

    /** The outcome of a transformation. */
    interface Outcome {
    }
}
