/*
 * Graphics helpers for trimming a path to a fractional window with an offset, quiet closing,
 * display density, matrix scale and bitmap resizing. Per-thread PathMeasure, Path and float-array
 * scratch objects let trimPath and getMatrixScale run without allocating and without threads
 * sharing buffers. Each call overwrites its thread's buffers, so nothing read from them should be
 * kept across calls.
 */
package utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.compose.ui.platform.h0_2;

import java.io.Closeable;

public final class PathUtils {
    public static final ThreadLocal<PathMeasure> measure = new ThreadLocal<PathMeasure>() {
        @Override
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> segmentPath = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPath = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> matrixPoints = new ThreadLocal<float[]>() {
        @Override
        public float[] initialValue() {
            return new float[4];
        }
    };
    /**
     * These are the coordinates of a unit-length point at 45 degrees, used as the probe in
     * getMatrixScale.
     */
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) / 2.0d);

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = measure.get();
        Path trimmed = segmentPath.get();
        Path extra = tempPath.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path unchanged.
        if (start == 1.0f && end == 0.0f) {
            h0_2.m();
        } else if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            h0_2.m();
        } else {
            float startLength = start * length;
            float endLength = end * length;
            // Ordering by min and max makes a reversed start and end select the same range.
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = offset * length;
            // Example: length 100, start 0.2, end 0.6 and offset 0.5 give newStart 70 and newEnd
            // 110, so the piece from 70 to the end is joined by 0 to 10 below.
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            // When both ends pass the length, they shift back by whole lengths. mod works on
            // integer parts, so 130.7 and 150 on length 100 become 30 and 50.
            if (newStart >= length && newEnd >= length) {
                newStart = MathUtils.mod(newStart, length);
                newEnd = MathUtils.mod(newEnd, length);
            }
            // A negative position wraps by floor modulo, so -30 on length 100 becomes 70.
            if (newStart < 0.0f) {
                newStart = MathUtils.mod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MathUtils.mod(newEnd, length);
            }
            // Equal ends mean an empty window, so the path is cleared instead of being kept whole.
            if (newStart == newEnd) {
                path.reset();
                h0_2.m();
                return;
            }
            // A start after the end is moved one length back. For example, 80 to 20 on length 100
            // becomes -20 to 20; getSegment pins this to 0 to 20, and the branch below adds 80 to
            // 100.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            trimmed.reset();
            // startWithMoveTo true makes the segment begin its own contour, so the pieces added
            // below stay separate.
            pathMeasure.getSegment(newStart, newEnd, trimmed, true);
            // The trimmed range wraps around the path's end, so add the remaining piece.
            if (newEnd > length) {
                extra.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, extra, true);
                trimmed.addPath(extra);
            } else if (newStart < 0.0f) {
                extra.reset();
                pathMeasure.getSegment(newStart + length, length, extra, true);
                trimmed.addPath(extra);
            }
            // The trimmed result replaces the caller's path in place.
            path.set(trimmed);
            h0_2.m();
        }
    }

    /**
     * Null is ignored; checked exceptions from close are swallowed, while runtime exceptions are
     * rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static float getDisplayDensity() {
        // Read from system resources, not from an app context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] points = matrixPoints.get();
        // Slots 0 and 1 hold the origin and slots 2 and 3 hold the probe. All four are reset
        // because the per-thread array still holds the last mapped values.
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = SQRT2_HALF;
        points[2] = SQRT2_HALF;
        matrix.mapPoints(points);
        // Translation moves both points equally and cancels out, so a uniform scale of 2 returns
        // 2.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // When the size already matches, the input itself is returned and is not recycled.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The source is recycled, so callers must not use the bitmap they passed in once a new one
        // is returned.
        bitmap.recycle();
        return createScaledBitmap;
    }
}
