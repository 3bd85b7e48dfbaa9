package androidx.appcompat.widget

/**
 * Called before the channel is built; the caller has already checked the API level, so there is
 * nothing left to prepare.
 */
object ChannelCompat {
    /**
     * Does nothing; calling it has no effect on the channel.
     */
    @JvmStatic
    fun prepare() {
    }
}
