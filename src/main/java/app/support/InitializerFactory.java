/*
 * Declares a callback that builds a t.x0_2 from a context, an object and a set, and may throw
 * InitializationException.
 */
package app.support;

import android.content.Context;

import androidx.camera.core.InitializationException;

import java.util.Set;

public interface InitializerFactory {

    interface Initializer {
        t.x0_2 createInitializer(Context context, Object obj, Set set) throws InitializationException;
    }
}
