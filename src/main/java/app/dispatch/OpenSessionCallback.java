/*
 * Handles the result of opening a processing capture session: success needs no action, while
 * failure is logged under the ProcessingCaptureSession tag and closes the session.
 */
package app.dispatch;

import cameracore.CameraLog;
import futures.ResultCallback;

public final class OpenSessionCallback implements ResultCallback {
    public final ProcessingCaptureSession session;

    public OpenSessionCallback(ProcessingCaptureSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public final void onFailure(Throwable error) {
        CameraLog.error("ProcessingCaptureSession", "open session failed ", error);
        this.session.close();
    }
}
