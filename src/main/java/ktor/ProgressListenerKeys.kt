/*
 * Holds the two attribute keys under which suspend listeners taking two Long values are stored,
 * one for upload and one for download progress. The body-progress lambdas read these keys.
 */
package ktor

import wq.a_2

internal object ProgressListenerKeys {
    val uploadProgressListenerKey: a_2<suspend (Long, Long) -> Unit>

    val downloadProgressListenerKey: a_2<suspend (Long, Long) -> Unit>

    init {
        uploadProgressListenerKey = a_2("UploadProgressListenerAttributeKey")
        downloadProgressListenerKey = a_2("DownloadProgressListenerAttributeKey")
    }
}
