/*
 * Pairs an OpenStateRegistry with a holder of CameraStatus values, which the constructor seeds
 * with a CameraStatusImpl built from 5 and null.
 */
package app.dispatch;

import app.support.OpenStateRegistry;

import cameracore.CameraStatus;
import cameracore.CameraStatusImpl;

public final class CameraStateHolder {
    public final OpenStateRegistry cameraState;
    public final androidx.lifecycle.z_2<CameraStatus> stateLiveData = new androidx.lifecycle.z_2<>();

    public CameraStateHolder(OpenStateRegistry registry) {
        this.cameraState = registry;
        stateLiveData.i(new CameraStatusImpl(5, null));
    }
}
