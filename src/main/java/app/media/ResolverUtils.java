/*
 * Provides two static helpers, each making one Android platform call with fixed arguments.
 */
package app.media;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

/**
 * Small utilities that wrap low-level platform API calls.
 */
public final class ResolverUtils {

    public static AssetFileDescriptor openImageAsset(
            ContentResolver resolver,
            Uri uri,
            Bundle packagedOptions
    ) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", packagedOptions, null);
    }

    public static void enableGmsNotificationDelegate(NotificationManager nm) {
        // Sets a fixed package as this app's notification delegate, which may then post
        // notifications for it. This call needs API level 29 or higher.
        nm.setNotificationDelegate("com.google.android.gms");
    }
}
