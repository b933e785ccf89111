// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core), which the registry does not serve.
// Only what the app's scanner calls. The frames come from the stand-in camera (ProcessCameraProvider.deliverFrame):
// each one is handed to the analyzer on the analyzer's executor, and the analyzer closes it.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor() : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    /** A later call replaces the analyzer and its executor together. */
    @Synchronized
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /** Hands the frame to the analyzer; false when none is set, and the frame is left to the caller. */
    internal fun deliver(frame: ImageProxy): Boolean {
        val (executor, analyzer) = synchronized(this) { executor to analyzer }
        if (executor == null || analyzer == null) return false
        // Every frame is queued on the executor, even while an earlier one is still open, unlike
        // CameraX, whose default strategy drops frames until that one is closed.
        executor.execute { analyzer.analyze(frame) }
        return true
    }

    class Builder {
        fun build(): ImageAnalysis = ImageAnalysis()
    }
}
