/*
 * Holds reprocessing state for one camera: two queues, plus a writer, reader and processor that
 * start null, and two capability flags the constructor derives from the camera characteristics.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import app.support.WrappedDeferrableSurface;

import compat.CharacteristicsWrapper;

import java.util.LinkedList;

public final class ReprocessingState {
    public boolean active = false;
    public final LinkedList inputQueue = new LinkedList();
    public final LinkedList outputQueue = new LinkedList();
    public ImageWriter imageWriter;
    public androidx.camera.core.p_2 imageReader;
    public boolean reprocessingSupported = false;
    public boolean postProcessingSupported = false;
    public WrappedDeferrableSurface processor;

    public ReprocessingState(CharacteristicsWrapper characteristics) {
        boolean hasCapability7 = false;
        // The first flag becomes true only if the capability list contains 7; a null list leaves
        // it false, and the scan stops at the first match.
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == 7) {
                    hasCapability7 = true;
                    break;
                }
            }
        }
        this.reprocessingSupported = hasCapability7;
        boolean hasCapability4 = false;
        // The list is fetched again for the second flag, which is set the same way for the value
        // 4; a list {0, 4} gives reprocessingSupported false and postProcessingSupported true.
        int[] capabilitiesAgain = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilitiesAgain != null) {
            for (int capability : capabilitiesAgain) {
                if (capability == 4) {
                    hasCapability4 = true;
                    break;
                }
            }
        }
        this.postProcessingSupported = hasCapability4;
    }
}
