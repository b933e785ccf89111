/*
 * Abstract view of an output surface, with its resolution and its rotation in degrees.
 */
package app.support;

import android.util.Size;
import android.view.Surface;

public abstract class SurfaceOutput {
    public abstract int getRotationDegrees();

    public abstract Size getResolution();

    public abstract Surface getSurface();
}
