package androidx.emoji2.text;

/**
 * Arithmetic shared by the animation code.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Moves from base by the fraction t of the distance from b to a: base + t * (a - b). Called
     * as interpolate(end, start, t, start) it is the linear interpolation from start to end.
     */
    public static float interpolate(float a, float b, float t, float base) {
        // For example, interpolate(10, 2, 0.5, 2) gives 2 + 0.5 * 8 = 6, halfway from 2 to 10.
        return base + t * (a - b);
    }
}
