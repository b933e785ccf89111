/*
 * Holds the shared JSON media type.
 */
package api

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Content type of the JSON bodies the Retrofit clients send and read.
 */
object MediaTypes {
    /**
     * Parsed once, when the object is first used.
     */
    val jsonMediaType: MediaType = "application/json".toMediaType()
}
