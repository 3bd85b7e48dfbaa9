package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.rng.RandomSource

/**
 * Returns the calling thread's ThreadLocalRandom on every read of random, so no single Random is
 * shared.
 */
internal class ThreadLocalRandomProvider : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
