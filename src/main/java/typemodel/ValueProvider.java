package typemodel;

/**
 * Opaque type marker that type.inference.InferenceContext hands out and takes back; only an
 * implementation of that context gives it meaning.
 */
public interface ValueProvider {
}
