/*
 * Describes capture metadata as flash info, a timestamp and a flash state code, and turns the
 * flash state into "Flash" and "LightSource" tags on a b0.h_2.a_2 builder.
 */
package app.support;

import android.hardware.camera2.CaptureResult;

public interface CaptureMetadata {

    /**
     * Metadata with no capture behind it: timestamp -1 and flash state 1, so addFlashTags writes
     * nothing for it.
     */
    public static final class EmptyCaptureMetadata implements CaptureMetadata {
        @Override
        public final a0.b1_2 getFlashInfo() {
            return a0.b1_2.b;
        }

        @Override
        public final long getTimestamp() {
            return -1L;
        }

        @Override
        public final int getFlashState() {
            return 1;
        }
    }

    default void addFlashTags(b0.h_2.a_2 builder) {
        int flashState = getFlashState();
        if (flashState == 1) {
            return;
        }
        // The mapped state picks the tag value: 1 gives 32, 2 gives 0, and 3 gives 1 plus
        // LightSource "4". Any other state logs the raw code through ConfigProvider.statusName and
        // writes no tags.
        int state = t.e0_2.c(flashState);
        int value = 0;
        if (state == 1) {
            value = 32;
        } else if (state != 2) {
            if (state == 3) {
                value = 1;
            } else {
                z.m0_2.h("ExifData",
                        android.support.v4.media.b_2.c("Unknown flash state: ").append(ConfigProvider.statusName(flashState)).toString());
                return;
            }
        }
        // bit 0 set means the flash fired, which also records the light source
        if ((value & 1) == 1) {
            String string = String.valueOf(4);
            builder.c("LightSource", string, builder.a);
        }
        String string2 = String.valueOf(value);
        builder.c("Flash", string2, builder.a);
    }

    default CaptureResult toCaptureResult() {
        return null;
    }

    a0.b1_2 getFlashInfo();

    long getTimestamp();

    int getFlashState();
}
