package androidx.emoji2.text

/**
 * The deferred emoji font load that TaskRunnable kind 1 runs on its loader thread.
 */
class FontConfig {
    /**
     * Implementations do the load in loadFont, and their caller supplies the thread.
     */
    interface FontLoader {
        fun loadFont()
    }
}
