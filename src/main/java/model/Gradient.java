/*
 * Holds an int key, a value array and two ResultPoint stops at (x1, y) and (x2, y); equality and
 * hash use only the key, so two gradients with the same key are equal even when their values or
 * stops differ.
 */
package model;

import com.google.zxing.ResultPoint;

public final class Gradient {
    public final int key;

    public final int[] values;

    public final ResultPoint[] stops;

    public Gradient(int key, int x1, int x2, int y, int[] values) {
        this.key = key;
        this.values = values;
        this.stops = new ResultPoint[] {
                new ResultPoint(x1, y), new ResultPoint(x2, y)
        };
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Gradient)) {
            return false;
        }
        Gradient other = (Gradient) o;
        return key == other.key;
    }

    @Override
    public final int hashCode() {
        return key;
    }
}
