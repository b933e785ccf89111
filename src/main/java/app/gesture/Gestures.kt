/*
 * Zoom, pinch and pan for an image view. GestureHandlerGroup owns the touch listener and feeds
 * every event to its handlers, which wrap a double-tap detector, a pinch detector and a one-finger
 * drag. All of them change the view's scale and translation directly. After each event the group
 * resets translation at minimum scale and decides whether the parent may intercept.
 */
package app.gesture

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * One way of reacting to touches on a zoomable image.
 */
fun interface GestureHandler {
    fun onTouchEvent(event: MotionEvent): Boolean
}

/**
 * Hands every touch on touchArea to each handler in turn. While target is zoomed in, the parents
 * (a pager) do not take the touches; back at minScale the image is centred again.
 */
@SuppressLint("ClickableViewAccessibility")
class GestureHandlerGroup(
    touchArea: View,
    private val target: View,
    private val minScale: Float,
    private val maxScale: Float,
) {
    val handlers = mutableListOf<GestureHandler>()

    init {
        // Every handler sees every event, and their return values are ignored.
        touchArea.setOnTouchListener { view, event ->
            handlers.forEach { it.onTouchEvent(event) }
            // The scale is clamped here only for this decision; scaleX itself stays unchanged.
            val scale = target.scaleX.coerceIn(minScale, maxScale)
            if (scale <= minScale) {
                target.translationX = 0f
                target.translationY = 0f
            }
            // While the image is zoomed, the parent is asked not to intercept, so a drag pans the
            // image instead of moving the parent.
            view.parent?.requestDisallowInterceptTouchEvent(scale > minScale)
            // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture coming
            // to this listener.
            true
        }
    }
}

/** Double tap: zooms in to the middle of the range, or back out when zoomed in. */
class ImageZoomGesture(
    private val image: View,
    private val minScale: Float,
    private val maxScale: Float,
) : GestureDetector.SimpleOnGestureListener() {
    val context get() = image.context

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // With a range of 1 to 3, a double tap at scale 1 animates to 2, and any scale above 1
        // animates back to 1.
        val target = if (image.scaleX > minScale) minScale else (minScale + maxScale) / 2
        image.animate().scaleX(target).scaleY(target).translationX(0f).translationY(0f).start()
        return true
    }
}

class ZoomGestureHandler(gesture: ImageZoomGesture) : GestureHandler {
    private val detector = GestureDetector(gesture.context, gesture)

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

/** Pinch: scales the image with the fingers, within the range. */
class ImageScaleListener(
    private val image: View,
    private val minScale: Float,
    private val maxScale: Float,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Multiplies the current scale by this step's factor: 2.8 times 1.2 gives 3.36, which is
        // clamped to the maximum of 3.
        val scale = (image.scaleX * detector.scaleFactor).coerceIn(minScale, maxScale)
        image.scaleX = scale
        image.scaleY = scale
        return true
    }
}

class ScaleDetectorHandler(private val detector: ScaleGestureDetector) : GestureHandler {
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

/** Moves a zoomed-in image, never further than its enlarged edges. */
class ImagePanGesture(private val image: View) {
    fun pan(dx: Float, dy: Float) {
        // The enlarged image overhangs by (scale - 1) times size / 2 on each side, so a width of
        // 400 at scale 2 allows plus or minus 200.
        val maxX = (image.scaleX - 1f) * image.width / 2
        val maxY = (image.scaleY - 1f) * image.height / 2
        // coerceAtLeast(0f) keeps the range non-empty below scale 1, where coerceIn would
        // otherwise throw because its minimum exceeds its maximum.
        image.translationX = (image.translationX + dx).coerceIn(-maxX.coerceAtLeast(0f), maxX.coerceAtLeast(0f))
        image.translationY = (image.translationY + dy).coerceIn(-maxY.coerceAtLeast(0f), maxY.coerceAtLeast(0f))
    }
}

/** Drags with one finger pan the image; a second finger (a pinch) stops the drag. */
class PanGestureHandler(private val gesture: ImagePanGesture) : GestureHandler {
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                dragging = true
            }
            // A second finger ends the drag for good; dragging restarts only on the next
            // ACTION_DOWN.
            MotionEvent.ACTION_POINTER_DOWN -> dragging = false
            MotionEvent.ACTION_MOVE -> if (dragging && event.pointerCount == 1) {
                // Pans by the movement since the last event, then stores this position for the
                // next delta.
                gesture.pan(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }
}
