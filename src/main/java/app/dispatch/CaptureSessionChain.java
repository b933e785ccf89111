/*
 * Builds a capture as an asynchronous chain: a fresh pipeline is made from the controller's
 * capture pipeline, tasks are added to it, and then pre-capture, the pipeline function and the
 * submission of the capture stages run in order on the pipeline's executor. The input value is
 * ignored, and the returned future completes when submission does.
 */
package app.dispatch;

import futures.ListenableFuture;

import futures.AsyncTransform;
import futures.ChainedFuture;
import futures.FutureUtils;
import quirk.AeModeOverride;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSessionChain implements AsyncTransform {
    public final CaptureController owner;
    public final List captureStages;
    public final int captureMode;
    public final int format;
    public final int flashMode;

    public CaptureSessionChain(CaptureController owner, ArrayList captureStages, int captureMode, int format, int flashMode) {
        this.owner = owner;
        this.captureStages = captureStages;
        this.captureMode = captureMode;
        this.format = format;
        this.flashMode = flashMode;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureController controller = this.owner;
        List stages = this.captureStages;
        int mode = this.captureMode;
        int format = this.format;
        int flashMode = this.flashMode;
        Void input = (Void) obj;
        CapturePipeline capturePipeline = controller.capturePipeline;
        // One AeModeOverride instance is shared by the pipeline and the pre-capture task, so both
        // apply the same quirk decisions.
        AeModeOverride aeModeOverride = new AeModeOverride(capturePipeline.quirks);
        CapturePipeline.Pipeline pipeline = new CapturePipeline.Pipeline(capturePipeline.template, capturePipeline.executor, capturePipeline.cameraControl, capturePipeline.legacyDevice, aeModeOverride);
        // Focus runs only for capture mode 0; every other mode skips it.
        if (mode == 0) {
            CapturePipeline.FocusTask focusTask = new CapturePipeline.FocusTask(capturePipeline.cameraControl);
            pipeline.tasks.add(focusTask);
        }
        // The torch task is chosen if the quirk is enabled, the template is 3, or flash mode is 1;
        // flash mode 0 with template 1 and no quirk gets the pre-capture task instead.
        if (capturePipeline.torchFlashQuirk.enabled || capturePipeline.template == 3 || flashMode == 1) {
            CapturePipeline.TorchTask torchTask = new CapturePipeline.TorchTask(capturePipeline.cameraControl, format);
            pipeline.tasks.add(torchTask);
        } else {
            CapturePipeline.PreCaptureTask preCaptureTask = new CapturePipeline.PreCaptureTask(capturePipeline.cameraControl, format, aeModeOverride);
            pipeline.tasks.add(preCaptureTask);
        }
        ListenableFuture future = FutureUtils.immediateFuture(null);
        if (!pipeline.tasks.isEmpty()) {
            ListenableFuture start;
            // When the override applies, the chain starts only after the future of a listener
            // newly registered with camera control completes; otherwise it starts at once.
            if (pipeline.aeModeOverride.shouldOverride()) {
                CapturePipeline.ResultListener resultListener = new CapturePipeline.ResultListener(0L, null);
                pipeline.cameraControl.addResultListener(resultListener);
                start = resultListener.future;
            } else {
                start = FutureUtils.immediateFuture(null);
            }
            future = ChainedFuture.from(start).thenAsync(new PreCaptureFunction(pipeline, format), pipeline.executor).thenAsync(new PipelineFunction(0, pipeline), pipeline.executor);
        }
        ChainedFuture chain = ChainedFuture.from(future).thenAsync(new SubmitFunction(pipeline, stages, format), pipeline.executor);
        // Attached to the submission chain itself, so it runs once that chain finishes, whether it
        // succeeded or failed.
        chain.addListener(new androidx.appcompat.widget.t1_2(1, pipeline), pipeline.executor);
        // The wrapper keeps a caller's cancel from reaching the chain, so work already under way
        // continues.
        return FutureUtils.nonCancellationPropagating(chain);
    }
}
