/*
 * Adapts a java.util.Random from a subclass to the Kotlin Random API, forwarding every draw to it.
 */
package app.rng

import java.util.Random

/**
 * A kotlin.random.Random that draws every value from the java.util.Random that subclasses give.
 */
abstract class RandomSource : kotlin.random.Random() {
    abstract val random: Random

    override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits: 8 gives ushr 24, so 0..255. For 0 the mask (-0 shr 31) is
        // 0, so the result is 0.
        return random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }
}
