/*
 * DeferrableSurface that holds an already created Surface and returns it from g() through
 * d0.g_2.e.
 */
package app.support;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class WrappedDeferrableSurface extends DeferrableSurface {
    public final Surface surface;

    public WrappedDeferrableSurface(Surface surface, Size size, int type) {
        super(type, size);
        this.surface = surface;
    }

    @Override
    public final cn.a_2<Surface> g() {
        return d0.g_2.e(this.surface);
    }

    /**
     * Uses the superclass's no-argument constructor, so no size or type is passed.
     */
    public WrappedDeferrableSurface(Surface surface) {
        this.surface = surface;
    }
}
