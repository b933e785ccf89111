/*
 * Supplies a helper whose instance methods map a received Bundle to an il.g_2 and read a value
 * from the w9_2 singleton. Its companion holds an attribute list with orientation, layoutManager
 * and spanCount, finds a t1.k_2 node by following children according to its state, writes request
 * content into a channel, and visits a t1.k_2 tree depth first. None of the companion functions
 * keeps state between calls.
 */
package app.shop

import android.os.Bundle
import com.action.consumerapp.R
import app.measurement.api.b2_2
import app.measurement.api.e0_2
import app.measurement.api.y1_2
import kotlin.NoWhenBranchMatchedException
import ks.e1_2
import ks.s0_2
import vk.w9_2
import yr.f0_2
import app.codec.k8_2

class ShopRouteHelper : il.f, y1_2, oo.g_2 {
    override fun c(result: Any?): il.g_2 {
        val bundle = result as Bundle?
        ek.c_2.h
        // A bundle carrying the google.messenger key is replaced by null, and a null bundle also
        // ends as il.j.e(null).
        return if (bundle != null && bundle.containsKey("google.messenger")) il.j.e(null) else il.j.e(bundle)
    }

    override fun a(): Any {
        b2_2.a
        return w9_2.u.a().b().toInt()
    }

    public companion object {
        @JvmField
        public val INSTANCE: ShopRouteHelper = ShopRouteHelper()

        @JvmField
        public val DEFAULT: ShopRouteHelper = ShopRouteHelper()

        @JvmField
        public val recyclerViewAttrs: IntArray = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        // Follows the child chain until a node whose state ends the search is found.
        @JvmStatic
        public fun findTargetNode(node: t1.k_2): t1.k_2? {
            // Ordinals 0 and 2 stop at this node, 3 and 5 return null, and 1 and 4 descend into x.
            // A missing child, or a child whose search returns null, throws.
            when (node.w.ordinal) {
                0, 2 -> {
                    return node
                }

                1, 4 -> {
                    val child: t1.k_2? = node.x
                    if (child != null) {
                        val found = findTargetNode(child)
                        if (found != null) {
                            return found
                        }
                    }
                    throw IllegalStateException("no child")
                }

                3, 5 -> {
                    return null
                }
            }

            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        public suspend fun writeContent(content: vq.a_2, channel: br.a_2): Any {
            // a_3 content has its bytes written straight to the channel. c_2 and d_2 get a fresh
            // buffer filled through e0_2.b and come back wrapped in nq.a_2. Other types pass the
            // channel to k8_2.m and return unchanged.
            if (content !is vq.a_2.a_3) {
                if (content is vq.a_2.c_2) {
                    val buffer = br.a_2(false, hr.d_2.c, 8)
                    e0_2.b(content.e(), channel, buffer)
                    return nq.a_2(content, buffer)
                }
                if (content is vq.a_2.d_2) {
                    val buffer = br.a_2(false, hr.d_2.c, 8)
                    e0_2.b(f0_2.c(e1_2.t, s0_2.b, false, nq.l_2(content, null)).u, channel, buffer)
                    return nq.a_2(content, buffer)
                }
                k8_2.m(channel)
                return content
            }

            val bytes: ByteArray = content.e()
            channel.n(bytes, bytes.size)

            k8_2.m(channel)

            return content
        }

        @JvmStatic
        public fun visitTree(node: t1.k_2) {
            // t1.s_2.a runs on each node before its children, so parents are handled first.
            t1.s_2.a(node)

            val children = node.v
            val size: Int = children.v
            if (size > 0) {
                var i = 0
                val content = children.t

                do {
                    visitTree(content[i] as t1.k_2)
                } while (++i < size)
            }
        }
    }
}
