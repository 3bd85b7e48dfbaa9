/*
 * Packs a BitSet into a list of 64-bit longs.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;

public final class FilterUtils {
    /** Packs the bits into longs, 64 a long, lowest bit first. */
    public static ArrayList bitSetToLongs(BitSet bits) {
        // Rounds up to whole longs: a length of 65 gives (65+63)/64 = 2 longs, and an empty set
        // gives none.
        int count = (bits.length() + 63) / 64;
        ArrayList<Long> longs = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            long value = 0;
            for (int bit = 0; bit < 64; bit++) {
                int index = i * 64 + bit;
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    // For example, bit index 70 lands in long 1 as bit 6.
                    value |= 1L << bit;
                }
            }
            longs.add(value);
        }
        return longs;
    }
}
