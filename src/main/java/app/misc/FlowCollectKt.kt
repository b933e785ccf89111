/*
 * Gathers unrelated helpers around one class that implements el.y1_2 and t0.l_2, with the helpers
 * placed on its companion as JVM statics. They cover Compose strings and state, text paint alpha,
 * null-safe comparison, waiting for a producer channel to close, filling a ByteBuffer from
 * packets, lenient %s formatting, reading GraphQL error lists and hex-encoding bytes. Little state
 * is shared: lenientFormat runs every argument through lenientToString, and bytesToHex reads its
 * digits from HEX_DIGITS_UPPER. The companion also holds ready-made instances built with the
 * no-arg constructor.
 */
package app.misc

import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.network.NetworkInterceptor
import app.network.auth.ApiAuthenticator
import com.action.consumerapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class FlowCollectKt() : el.y1_2, t0.l_2 {

    /**
     * A non-integer camera id is caught and logged rather than thrown, so construction still
     * succeeds; for example, "front" logs the message and the constructor continues.
     */
    constructor(cameraId: String, characteristics: u.u_2) : this() {
        try {
            Integer.parseInt(cameraId)
        } catch (e: NumberFormatException) {
            z.m0_2.h(
                "Camera2CamcorderProfileProvider",
                "Camera id is not an integer: $cameraId, unable to create CamcorderProfileProvider"
            )
        }
        // The result is cast to a nullable w.e_2, so a missing quirk takes the empty-set branch
        // instead of failing.
        val quirk = ok.a_2.q(characteristics).f(w.e_2::class.java) as w.e_2?
        if (quirk != null) {
            HashSet(ArrayList(quirk.a))
        } else {
            Collections.emptySet<Any>()
        }
    }

    override fun a(): Any? {
        return vk.w9_2.u.a().g()
    }

    override fun q1.h_2.c(alignment: q1.b_2): q1.h_2 {
        return K0(t0.i_2(alignment, false))
    }

    companion object {
        @JvmStatic
        @Composable
        fun getNavigationDescription(drawerState: Int): String {
            // Reading LocalConfiguration subscribes this composable to configuration changes such
            // as locale, so the strings are resolved again after a change even though the value
            // itself is unused.
            val configuration = LocalConfiguration.current
            val resources = LocalContext.current.resources
            return when (drawerState) {
                0 -> {
                    resources.getString(R.string.navigation_menu)
                }

                1 -> {
                    resources.getString(R.string.close_drawer)
                }

                2 -> {
                    resources.getString(R.string.close_sheet)
                }

                3 -> {
                    resources.getString(R.string.default_error_message)
                }

                4 -> {
                    resources.getString(R.string.dropdown_menu)
                }

                5 -> {
                    resources.getString(R.string.range_start)
                }

                6 -> {
                    resources.getString(R.string.range_end)
                }

                else -> {
                    ""
                }
            }
        }

        @JvmStatic
        fun setTextAlphaFraction(textPaint: TextPaint, textAlphaFraction: Float) {
            // A NaN fraction leaves the paint's current alpha untouched.
            if (!textAlphaFraction.isNaN()) {
                // The fraction is clamped to 0..1 and then scaled to 0..255, so 0.5 gives
                // round(127.5) = 128, 1.7 clamps to 255 and -0.2 clamps to 0.
                val textAlpha = (Math.round(textAlphaFraction.coerceIn(0.0f, 1.0f) * 255))
                textPaint.alpha = textAlpha
            }
        }

        // The flag starts as false and is updated by an effect keyed on the receiver.
        @JvmStatic
        @Composable
        fun s0.k_2.rememberFlag(): MutableState<Boolean> {
            // remember keeps one state object across recompositions, so values written by the
            // effect are not lost when the composable runs again.
            val mutableState = remember { mutableStateOf(false) }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(this, s0.f(this, mutableState, null) as suspend CoroutineScope.() -> Unit)
            return mutableState
        }

        @JvmStatic
        fun compareNullable(entryA: Comparable<*>?, entryB: Comparable<*>?): Int {
            return when {
                entryA === entryB -> 0
                entryA == null -> -1
                entryB == null -> 1
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val compareResult = (entryA as Comparable<Any>).compareTo(entryB)
                    compareResult
                }
            }
        }

        @JvmStatic
        suspend fun awaitClose2(producer: ProducerScope<*>, onCloseBlock: () -> Unit) {
            // The check compares the current Job with the producer by identity, so calling this
            // from a child coroutine or any other coroutine throws before anything suspends.
            if (coroutineContext[Job] !== producer) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // suspends until the producer's channel is closed
                suspendCancellableCoroutine<Unit> { continuation ->
                    producer.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Because it sits in finally, onCloseBlock runs both when the channel closes
                // normally and when the waiting coroutine is cancelled.
                onCloseBlock()
            }
        }

        @JvmStatic
        fun fr.k_2.readFully(buffer: ByteBuffer) {
            while (buffer.hasRemaining()) {
                val packet = c0()
                // A null packet ends the loop early; the check after the loop then reports how
                // many bytes are still missing.
                if (packet == null) {
                    break
                }
                val remaining = buffer.remaining()
                val positions = packet.u
                // The bytes held by the packet are the distance between the two positions, for
                // example b = 10 and c = 50 gives 40 bytes.
                val available = positions.c - positions.b
                // If the buffer needs fewer bytes than the packet holds, for example 16 of 40,
                // only those are copied and the loop stops without calling w0; otherwise the whole
                // packet is copied, passed to w0, and the loop continues.
                if (remaining < available) {
                    a0.p_2.W(packet, buffer, remaining)
                    this.u.c = packet.u.b
                    break
                } else {
                    a0.p_2.W(packet, buffer, available)
                    w0(packet)
                }
            }
            // This is reached only when packets ran out first; if 5 bytes are still missing, the
            // message reports 5 more bytes required.
            if (buffer.hasRemaining()) {
                throw EOFException("Not enough data in packet to fill buffer: ${buffer.remaining()} more bytes required")
            }
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // convert every argument to its string form in place
            @Suppress("UNCHECKED_CAST")
            val convertedArgs = args as Array<Any?>
            for (index in convertedArgs.indices) {
                // Each argument is turned into a string first, so an argument whose toString
                // throws cannot abort formatting.
                convertedArgs[index] = lenientToString(convertedArgs[index])
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(
                template.length + 16 * args.size
            )
            var templateStart = 0
            var i: Int
            i = 0
            while (i < args.size) {
                // The search starts after the previous placeholder and looks only in the template,
                // so a '%s' inside an inserted argument is never replaced.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                // Adding 2 skips the two characters of "%s".
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template after the last placeholder used, including any '%s'
            // left without an argument.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns "null" for null and toString() otherwise; if toString throws an Exception, it
         * logs a warning and returns a marker such as "<Foo@1b6d3586 threw
         * java.lang.IllegalStateException>".
         */
        private fun lenientToString(o: Any?): String {
            return if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString()
                    val objectToString =
                        (o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o)))
                    // The warning is logged with the caught exception attached, so its stack trace
                    // is kept even though formatting continues.
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                    ("<" + objectToString + " threw " + e.javaClass.name + ">")
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseErrors(reader: vg.d_2): List<rg.p_2> {
            // 10 is the null token
            if (reader.I0() == 10) {
                reader.nextNull()
                return emptyList()
            }
            val graphQlError = ArrayList<rg.p_2>()
            reader.r()
            while (reader.hasNext()) {
                reader.n()
                // The message stays empty when the key is missing or nextString returns null.
                var type: String = ""
                var loc: ArrayList<rg.p_2.a_2>? = null
                var path: ArrayList<Any>? = null
                var additionalErrorFields: MutableMap<String, Any?>? = null
                var extensions: Map<String, Any?>? = null

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "message" -> {
                            type = reader.nextString() ?: ""
                        }
                        "locations" -> {
                            // An explicit null for locations, and likewise for path, leaves the
                            // field null, the same as when the key is absent.
                            if (reader.I0() == 10) {
                                reader.nextNull()
                                loc = null
                            } else {
                                loc = java.util.ArrayList()
                                reader.r()
                                while (reader.hasNext()) {
                                    reader.n()
                                    // A location that lacks line or column keeps -1 for it, so
                                    // {"line": 3} becomes (3, -1); unknown keys are skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        val dstName = reader.nextName()
                                        when (dstName) {
                                            "line" -> line = reader.nextInt()
                                            "column" -> column = reader.nextInt()
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.i()
                                    loc?.add(rg.p_2.a_2(line, column))
                                }
                                reader.p()
                            }
                        }
                        "path" -> {
                            if (reader.I0() == 10) {
                                reader.nextNull()
                                path = null
                            } else {
                                path = java.util.ArrayList()
                                reader.r()
                                while (reader.hasNext()) {
                                    // numeric tokens are read as indices, everything else as names
                                    val token = t.e0_2.c(reader.I0())
                                    // The !! makes a null from nextString throw rather than put
                                    // null into the path.
                                    val next: Any = if (token == 6 || token == 7) reader.nextInt() else reader.nextString()!!
                                    path?.add(next)
                                }
                                reader.p()
                            }
                        }
                        "extensions" -> {
                            // The safe cast turns an extensions value that is not a map into null.
                            extensions = el.a0_2.s(reader) as? Map<String, Any?>
                        }
                        else -> {
                            // The map is created only on the first unknown key, so errors without
                            // extra keys pass null; LinkedHashMap keeps keys in the order they
                            // were read.
                            if (additionalErrorFields == null) {
                                additionalErrorFields = kotlin.collections.LinkedHashMap()
                            }
                            additionalErrorFields.put(name, el.a0_2.s(reader))
                        }
                    }
                }

                reader.i()

                // Keys that never appeared stay null, so an error with only a message gets null
                // locations, path, extensions and extra fields.
                graphQlError.add(rg.p_2(type, loc, path, extensions, additionalErrorFields))
            }

            reader.p()

            return graphQlError
        }

        @JvmStatic
        fun ByteArray.bytesToHex(): String {
            val r = StringBuilder(size * 2)
            this.forEach { b ->
                // gets the corresponding hex elements from the pre-populated array of HEX_DIGITS_UPPER
                val firstHexDigitIndex = (b.toInt() and 0xF0).ushr(4)
                val secondHexDigitIndex = b.toInt() and 0x0F
                r.append(HEX_DIGITS_UPPER[firstHexDigitIndex])
                r.append(HEX_DIGITS_UPPER[secondHexDigitIndex])
            }

            return r.toString()
        }

        /**
         * Each digit sits at the index of its own value, so a nibble can index this array
         * directly.
         */
        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
        )

        /**
         * DEFAULT_INSTANCE and INSTANCE are distinct objects, both built with the no-arg
         * constructor, which skips the camera id check.
         */
        @JvmField val DEFAULT_INSTANCE = FlowCollectKt()
        @JvmField val HEX_DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField val INSTANCE = FlowCollectKt()
    }
}
