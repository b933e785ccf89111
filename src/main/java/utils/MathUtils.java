/*
 * Static helpers for adding points, clamping, floor modulo on integer parts, and appending a
 * result when a pattern accepts an element's name at a depth.
 */
package utils;

import android.graphics.PointF;

import java.util.ArrayList;

import xe.j;

public final class MathUtils {
    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, the result is min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulo of the integer parts, so the result keeps the divisor's sign.
    public static int mod(float dividendValue, float divisorValue) {
        int divisor = (int) divisorValue;
        int dividend = (int) dividendValue;
        int quotient = dividend / divisor;
        int sameSign = (dividend ^ divisor) >= 0 ? 1 : 0;
        int remainder = dividend % divisor;
        // Example: mod(-7, 3) gives a truncated quotient of -2 and a remainder of -1 with mixed
        // signs, so it uses -3 and returns -7 - (3 * -3) = 2. A divisor below 1 in magnitude
        // truncates to 0, and the division throws ArithmeticException.
        return dividend - (divisor * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient));
    }

    public static void addResolvedKeyPath(bf.e_2 pattern, int depth, ArrayList results, bf.e_2 parent, j element) {
        // Only names accepted by pattern at this depth produce an entry; otherwise results is left
        // unchanged.
        if (pattern.a(depth, element.getName())) {
            String str = element.getName();
            parent.getClass();
            bf.e_2 extended = new bf.e_2(parent);
            extended.a.add(str);
            bf.e_2 resolved = new bf.e_2(extended);
            resolved.b = element;
            results.add(resolved);
        }
    }
}
