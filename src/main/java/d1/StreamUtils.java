package d1;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream, ignoring a failure to close; a null stream is left alone. */
    public static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            // Only IOException is swallowed; runtime exceptions from close still propagate.
            stream.close();
        } catch (IOException ignored) {
            // Nothing to do: the stream is finished with either way.
        }
    }
}
