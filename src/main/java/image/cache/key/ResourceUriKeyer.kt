package image.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.Options

/**
 * A [Keyer] for [Uri]s. Keys of [Uri]s that have a scheme of 'android.resource' also hold the
 * current night mode bits of the configuration.
 */
class ResourceUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // A resource can resolve differently in night mode, so its key carries those bits; other
        // URIs key by string only.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
