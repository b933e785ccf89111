package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import compat.CameraManagerWrapper;

import java.util.List;

public final class CameraIdResolver {
    // When cameras "0" and "1" both exist, returns the one of them that is matched by the
    // lens facing of the other camera; null otherwise.
    public static String findOppositeFacingCameraId(CameraManagerWrapper cameraManager, Integer lensFacing, List<String> cameraIds) throws CameraAccessExceptionCompat {
        // Returns null for a null lensFacing, when either id is missing, or for any facing value
        // other than 0 or 1.
        String str = null;
        if (lensFacing == null) {
            return null;
        }
        if (!cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        }
        if (lensFacing.intValue() == 1) {
            // Reading the other id's characteristics can throw CameraAccessExceptionCompat up to
            // the caller.
            if (cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                str = "1";
            }
        } else if (lensFacing.intValue() == 0) {
            if (cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                str = "0";
            }
        }
        return str;
    }
}
