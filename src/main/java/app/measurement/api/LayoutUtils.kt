/*
 * Groups unrelated helpers behind one open class. Its instance methods write a
 * ShoppingListItemInput field by field, refuse to read one back, and return values from shared
 * singletons; the companion holds the rest. Those companion utilities walk node trees for the
 * outermost link with bit 8, pack floats with type bits into longs, search sorted anchors, read
 * and write five-int records, set the status bar, check permissions, and build UI pieces that take
 * a composer and store an object on its scope. The record helpers and binarySearch/insertionIndex
 * must be given the same layout and effectiveSize their callers use, and none of the companion
 * functions keeps state between calls.
 */
package app.measurement.api

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.shopping.ShoppingListItemInput
import com.action.consumerapp.R
import app.measurement.api.b2_2
import app.measurement.api.c0_2
import app.measurement.api.y1_2
import java.io.IOException
import vk.s8_2
import vk.t8_2
import vk.w9_2
import xk.sb_2

open class LayoutUtils : y1_2, tn.f, qm.s_2, rg.a_2 {
    override fun b(reader: vg.d_2, customScalarAdapters: rg.m_2): Any {
        // Reading this type is refused, so any attempt to parse it ends in IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun d(writer: vg.e_2, customScalarAdapters: rg.m_2, value: Any?) {
        // The cast fails for null or any other type. The fields are written in the order
        // productCode, quantity, isStruckThrough, each name through p1 before its value, and each
        // value through its own adapter from rg.c_2.
        val input = value as ShoppingListItemInput
        writer.p1("productCode")
        rg.c_2.a.d(writer, customScalarAdapters, input.productCode)
        writer.p1("quantity")
        rg.c_2.b.d(writer, customScalarAdapters, input.quantity)
        writer.p1("isStruckThrough")
        rg.c_2.d.d(writer, customScalarAdapters, input.isStruckThrough)
    }

    override fun a(): Any {
        // b2_2.a is touched before the singleton is queried, and its value is not used.
        b2_2.a
        return w9_2.u.a().o()
    }

    override fun e(container: tn.s_2): Any {
        // Looks up the hp.g_2 entry in the container and wraps it in np.c_2.
        return np.c_2(container.e(hp.g_2::class.java))
    }

    override fun c(value: Int): Int {
        // Identity mapping: every input comes back unchanged, so 7 gives 7.
        return value
    }

    open fun buildPath(start: Float, end: Float, target: im.l_2) {
        throw NullPointerException()
    }

    public companion object {
        @JvmField
        public val instanceA: LayoutUtils = LayoutUtils()

        @JvmField
        public val instanceB: LayoutUtils = LayoutUtils()

        @JvmField
        public val instanceC: LayoutUtils = LayoutUtils()

        @JvmField
        public val instanceD: LayoutUtils = LayoutUtils()

        @JvmField
        public val flagsHolder: s8_2 = s8_2()

        @JvmField
        public val flagsProvider: t8_2 = t8_2()

        // Adds the outermost matching node of each child, descending only into children that have none.
        @JvmStatic
        public fun collectOuterNodes(node: l2.w_2, nodes: MutableList<l2.o1_2>) {
            val children = node.y()
            // The child list keeps its count in v and its backing array in t. Only the first v
            // slots are read, so spare capacity in t is ignored, and recursion depth grows with
            // tree depth.
            val size = children.v
            if (size > 0) {
                var i = 0
                val content = children.t
                do {
                    val child = content[i] as l2.w_2
                    // When a child has a match, its descendants are not searched, so nested
                    // matches under it are never collected.
                    val found = findOuterNode(child)
                    if (found != null) {
                        nodes.add(found)
                    } else {
                        collectOuterNodes(child, nodes)
                    }
                } while (++i < size)
            }
        }

        @JvmStatic
        public fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            // The view's own tag wins, and parents are consulted only when it is null.
            var owner = view.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
            if (owner != null) {
                return owner
            }
            var parent = view.parent
            // Climbs while the parent is a View, so the walk ends at the first non-View parent and
            // returns null if no ancestor carries the tag.
            while (owner == null && parent is View) {
                owner = parent.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
                parent = parent.parent
            }
            return owner
        }

        @JvmStatic
        public fun findOuterNodeWithFlag(node: l2.w_2): l2.o1_2? {
            // Same walk as findOuterNode, but a link also needs C().u to be true. A link with bit
            // 8 in u whose C().u is false is passed over and the walk continues.
            val head: q1.h_2.c_2 = node.U.e
            if ((head.v and 8) != 0) {
                var current: q1.h_2.c_2? = head
                while (current != null) {
                    if ((current.u and 8) != 0 && current is l2.o1_2 && current.C().u) {
                        return current
                    }
                    // A link whose v lacks bit 8 ends the search, so links past it are never
                    // examined. The head's v gates the whole walk in the same way.
                    if ((current.v and 8) == 0) {
                        break
                    }
                    current = current.x
                }
            }
            return null
        }

        @JvmStatic
        public fun findOuterNode(node: l2.w_2): l2.o1_2? {
            // Starts at node.U.e and follows x, returning the first link that has bit 8 in u and
            // is an l2.o1_2.
            val head: q1.h_2.c_2 = node.U.e
            if ((head.v and 8) != 0) {
                var current: q1.h_2.c_2? = head
                while (current != null) {
                    if ((current.u and 8) != 0 && current is l2.o1_2) {
                        return current
                    }
                    if ((current.v and 8) == 0) {
                        break
                    }
                    current = current.x
                }
            }
            return null
        }

        @JvmStatic
        public fun packFromDouble(value: Double): Long {
            // 4294967296L is 1 shl 32, so the result has bit 32 set and the float's bits in the
            // low word; 1.0 gives 0x13F800000. The double is narrowed to float first, so precision
            // beyond float is lost.
            return pack(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        public fun packFromInt(value: Int): Long {
            // Large ints also lose precision: 16777217 becomes 16777216f before packing.
            return pack(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        public fun isMainThread(): Boolean {
            // Compares threads rather than loopers, so it is true only on the thread running the
            // main looper.
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        @JvmStatic
        public fun isTypeUnset(packed: Long): Boolean {
            f3.k_2.b
            // Only bits 32 to 39 are tested. Values from packFromDouble or packFromInt have bit 32
            // set, so they are never reported unset.
            return (packed and 0xff00000000L) == 0L
        }

        @JvmStatic
        public fun createSaver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): n1.o_2 {
            // save is wrapped in n1.a_2 before n1.n_2.a pairs it with restore.
            val saver = n1.a_2(save)
            return n1.n_2.a(saver, restore)
        }

        // Keeps the type bits and stores the float's bits in the low 32 bits.
        @JvmStatic
        public fun pack(value: Float, typeBits: Long): Long {
            // The mask stops a negative float from sign-extending over the type bits. -1.0f has
            // bits 0xBF800000, which unmasked would fill the high word with ones.
            val packed = typeBits or (value.toBits().toLong() and 0xffffffffL)
            f3.k_2.b
            return packed
        }

        // Returns the index of the anchor at the location, or -(insertion point + 1).
        @JvmStatic
        public fun binarySearch(anchors: ArrayList<f1.c_2>, location: Int, effectiveSize: Int): Int {
            // Requires anchors sorted by effective location. Negative anchor locations count from
            // the end: with effectiveSize 10, a stored -3 is compared as 7.
            var high = anchors.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows.
                val mid = (low + high) ushr 1
                var anchorLocation = anchors[mid].a
                if (anchorLocation < 0) {
                    anchorLocation += effectiveSize
                }
                val comparison = anchorLocation.compareTo(location)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Encodes a miss from the final low. With effective locations [2, 7] and location 5,
            // the loop ends with low 1, giving -2.
            low++
            return -low
        }

        @JvmStatic
        public fun setStatusBarColor(activity: Activity, colorRes: Int, darkIcons: Boolean) {
            val window = activity.window
            // Nothing happens when the activity has no window.
            if (window != null) {
                window.statusBarColor = window.context.getColor(colorRes)
                window.clearFlags(67108864)
                window.addFlags(Int.MIN_VALUE)
                window.decorView
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 30) e4.i2_2.d_2(window) else if (sdk >= 26) e4.i2_2.c_2(window) else e4.i2_2.b_2(window)).c(darkIcons)
            }
        }

        @JvmStatic
        public fun setFragmentStatusBarColor(fragment: Fragment, colorRes: Int) {
            val activity = fragment.i()
            // Nothing happens when fragment.i() is null. Dark icons are always requested.
            if (activity != null) {
                setStatusBarColor(activity, colorRes, true)
            }
        }

        @JvmStatic
        public fun createFloatState(initialValue: Float, initialVelocity: Float, defaultsMask: Int): p0.j<Float, p0.k_2> {
            // Bits of defaultsMask choose defaults: 2 zeroes the velocity, while 4 and 8 set the
            // last frame time and finished time to Long.MIN_VALUE instead of 0. Mask 6 gives
            // velocity 0, lastFrameTime Long.MIN_VALUE and finishedTime 0, and the running flag
            // always starts false.
            val velocity = if ((defaultsMask and 2) != 0) 0.0f else initialVelocity
            val lastFrameTime = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            return p0.j(p0.m1_2.a_6, initialValue, p0.k_2(velocity), lastFrameTime, finishedTime, false)
        }

        @JvmStatic
        public fun titleBar(
            changed: Int,
            defaults: Int,
            composer: f1.h_2,
            modifier: q1.h_2?,
            title: String,
            onClick: () -> Unit
        ) {
            var modifierParam = modifier
            val group = composer.p(726987579)
            var dirty: Int
            // dirty gathers one slot per parameter: title in 0xe, onClick in 0x70, modifier in
            // 0x380. A set defaults bit fills the slot; otherwise, when the caller left the slot
            // empty, H() picks the changed code (4, 32, 256) or the unchanged code (2, 16, 128).
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (group.H(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (group.H(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (group.H(modifierParam)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the unchanged codes of all three slots. Only when the masked
            // bits equal that and s() returns true is x() called instead of the body.
            if ((dirty and 0x2db) == 146 && group.s()) {
                group.x()
            } else {
                if (modifierDefault != 0) {
                    // A defaulted modifier is replaced by q1.h_2.a_2.t before use.
                    modifierParam = q1.h_2.a_2.t
                }
                f1.e0_2.a_6
                f1.l0.a(
                    arrayOf(c1.g5.a_6.b(false)),
                    c0_2.y(group, 1998169723, k7.c_2(onClick, modifierParam, dirty, title)), group, 56
                )
            }
            val finalModifier = modifierParam
            val scope = group.V()
            if (scope != null) {
                // The k7.d_2 object is stored in both branches, built from the original changed
                // and defaults plus the resolved modifier.
                scope.d = k7.d_2(changed, defaults, finalModifier, title, onClick)
            }
        }

        @JvmStatic
        public fun componentsInGroupScreen(
            changed: Int,
            composer: f1.h_2,
            showkaseBrowserScreenMetadata: f1.m1_2<te.c_2>,
            navController: y4.a0_2,
            groupedComponentMap: Map<*, *>
        ) {
            val group = composer.p(1292251161)
            // The list is looked up by the metadata's a. When none is found, nothing is drawn and
            // only the ue.z1_2 object is stored on the scope.
            val groupComponents = groupedComponentMap[showkaseBrowserScreenMetadata.value.a] as List<*>?
            if (groupComponents != null) {
                val buckets = LinkedHashMap<Any?, MutableList<Any?>>()
                for (item in groupComponents) {
                    item as te.b_2
                    // Every item is filed under the null key, so the map ends with at most one
                    // bucket holding all items in order.
                    var bucket = buckets[null]
                    if (bucket == null) {
                        bucket = ArrayList()
                        buckets[null] = bucket
                    }
                    bucket.add(item)
                }
                val bucketValues = buckets.values
                // Capacity comes from mr.p_2.m0 with 10. Each bucket adds one element taken by
                // mr.t_2.C0, and the inner loop only casts its items.
                var components = ArrayList<Any?>(mr.p_2.m0(bucketValues, 10))
                for (bucket in bucketValues) {
                    val iterator = bucket.iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as te.b_2
                    }
                    components.add(mr.t_2.C0(bucket) as te.b_2)
                }
                val searchActive = showkaseBrowserScreenMetadata.value.e
                if (searchActive) {
                    val query = showkaseBrowserScreenMetadata.value.f
                    // Filtering runs only when e is true, f is non-null and hs.n_2.b0 returns
                    // false for it. Items are then kept when ok.a_2.B accepts the current query.
                    if (searchActive == !(query == null || hs.n_2.b0(query))) {
                        val filtered = ArrayList<Any?>()
                        for (item in components) {
                            item as te.b_2
                            val currentQuery = showkaseBrowserScreenMetadata.value.f!!
                            if (ok.a_2.B(currentQuery, arrayOf<String?>(null))) {
                                filtered.add(item)
                            }
                        }
                        components = filtered
                    }
                }
                u0.f.a(
                    null, null, null, false, null, null, null, false,
                    ue.w1_2(components, showkaseBrowserScreenMetadata, navController), group, 0, 255
                )
                // After the list, ue.b_2.a is called with an ue.x1_2 built from the same metadata
                // and navController.
                ue.b_2.a(ue.x1_2(showkaseBrowserScreenMetadata, navController), group, 0)
                val scope = group.V()
                if (scope != null) {
                    scope.d = ue.y1_2(changed, showkaseBrowserScreenMetadata, navController, groupedComponentMap)
                }
                return
            }
            val scope = group.V()
            if (scope != null) {
                scope.d = ue.z1_2(changed, showkaseBrowserScreenMetadata, navController, groupedComponentMap)
            }
        }

        // Records are five ints long; the second int holds flag bits above a 26-bit count.
        @JvmStatic
        public fun hasFlag26(records: IntArray, index: Int): Boolean {
            return (records[index * 5 + 1] and 0x4000000) != 0
        }

        @JvmStatic
        public fun linkOf(records: IntArray, index: Int): Int {
            // Slot 3 of a record holds the link value written by setLink.
            return records[index * 5 + 3]
        }

        @JvmStatic
        public fun hasFlag28(records: IntArray, index: Int): Boolean {
            // Bit 28 of slot 1 is one of the flag bits above the count.
            return (records[index * 5 + 1] and 0x10000000) != 0
        }

        @JvmStatic
        public fun hasFlag30(records: IntArray, index: Int): Boolean {
            // Bit 30 of slot 1 is another flag above the count.
            return (records[index * 5 + 1] and 0x40000000) != 0
        }

        @JvmStatic
        public fun insertionIndex(anchors: ArrayList<f1.c_2>, location: Int, effectiveSize: Int): Int {
            // A hit returns the index unchanged, and a miss of -(p + 1) becomes p, so -2 becomes
            // 1, the position where the location would be inserted.
            var index = binarySearch(anchors, location, effectiveSize)
            if (index < 0) {
                index++
                index = -index
            }
            return index
        }

        @JvmStatic
        public fun countOf(records: IntArray, index: Int): Int {
            // Low 26 bits of slot 1 with the flags masked out, so a slot of 0x40000005 gives 5.
            return records[index * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        public fun dataOffsetOf(records: IntArray, index: Int): Int {
            val base = index * 5
            val offset = records[base + 4]
            // Adds the number of flags set from bit 28 up to the offset in slot 4. With bits 28
            // and 30 set, shr 28 gives 5, countSetBits gives 2, and an offset of 10 yields 12.
            return countSetBits(records[base + 1] shr 28) + offset
        }

        @JvmStatic
        public fun setLink(index: Int, value: Int, records: IntArray) {
            // The non-negative condition goes to f1.e0_2.f before slot 3 is overwritten.
            f1.e0_2.f(value >= 0)
            records[index * 5 + 3] = value
        }

        @JvmStatic
        public fun setCount(index: Int, value: Int, records: IntArray) {
            // The checked range excludes 67108863 itself. The write keeps the top six bits, so
            // setting 5 on a slot of 0x40000009 gives 0x40000005.
            f1.e0_2.f(value >= 0 && value < 67108863)
            val slot = index * 5 + 1
            records[slot] = value or (records[slot] and 0xfc000000.toInt())
        }

        @JvmStatic
        public fun checkMainThread() {
            // Hands the message and the isMainThread() result to ok.a_2.o.
            ok.a_2.o("Not in application's main thread", isMainThread())
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
        @JvmStatic
        public fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // A result of -1 from checkPermission returns -1 at once. Otherwise s3.g_2.d maps the
            // permission to an app op, and with no op the result is 0.
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                val op: String? = s3.g_2.d(permission)
                if (op != null) {
                    // Without a context package name, the first package for the uid is used; if
                    // there is none, -1 is returned.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val ownPackageName = context.packageName
                    val mode: Int
                    if (currentUid == myUid && d4.b_2.a(ownPackageName, packageName)) {
                        // On SDK 29 and up, the op is checked for the calling uid first and, only
                        // if that gives 0, again for this uid with the package from s3.h_2.b.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = s3.h_2.c(context)
                            var opMode = s3.h_2.a(manager, op, Binder.getCallingUid(), packageName)
                            if (opMode == 0) {
                                opMode = s3.h_2.a(manager, op, myUid, s3.h_2.b(context))
                            }
                            mode = opMode
                        } else {
                            mode = s3.g_2.c(s3.g_2.a(context, AppOpsManager::class.java), op, packageName)
                        }
                    } else {
                        // Otherwise the mode comes from s3.g_2.c on the AppOpsManager service.
                        mode = s3.g_2.c(s3.g_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                    // Any non-zero mode gives -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        public fun withShapeLayer(modifier: q1.h_2, shape: v1.m0_2): q1.h_2 {
            // Passes zero for the four floats and true to sb_2.B. withLayer differs only in
            // passing no shape and a different final int.
            return sb_2.B(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 59391)
        }

        @JvmStatic
        public fun withLayer(modifier: q1.h_2): q1.h_2 {
            return sb_2.B(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 61439)
        }

        // Values with the low bits set sort first; otherwise compares the floats in the high bits.
        @JvmStatic
        public fun comparePacked(first: Long, second: Long): Int {
            val firstSet = hasLowBits(first)
            if (firstSet != hasLowBits(second)) {
                return if (firstSet) -1 else 1
            }
            // The floats come from the high 32 bits, and signum turns their difference into -1, 0
            // or 1. 2.5 against 1.0 gives 1, and a NaN difference gives 0.
            return Math.signum(Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())).toInt()
        }

        @JvmStatic
        public fun addDestination(builder: y4.y_2, route: String, content: m1.a_2) {
            val provider = builder.g
            // The navigator is fetched from builder.g by the a5.d_2 class and cast. The
            // destination gets its route through w before it is appended to builder.i.
            val navigator = provider.b(y4.j0_2.a_2.a(a5.d_2::class.java)) as a5.d_2
            val destination: y4.u_2 = a5.d_2.a_2(navigator, content)
            destination.w(route)
            builder.i.add(destination)
        }

        @JvmStatic
        public fun copyWithZeroValue(state: p0.j<Float, p0.k_2>): p0.j<Float, p0.k_2> {
            val velocity = state.v.a
            val lastFrameTime = state.w
            val finishedTime = state.x
            val running = state.y
            // Every field but the value is carried over, so a running state stays running.
            // Velocity is rewrapped in a new p0.k_2 from the old one's a.
            return p0.j(state.t, 0.0f, p0.k_2(velocity), lastFrameTime, finishedTime, running)
        }

        @JvmStatic
        public fun <T> toVectorCopy(converter: p0.k1_2<T, p0.n_2>, value: T): p0.n_2 {
            // converter.a() maps the value, and c0_2.Z is applied to the result.
            return c0_2.Z(converter.a().invoke(value))
        }

        @JvmStatic
        public fun hasLowBits(packed: Long): Boolean {
            // True when any of the low 32 bits is set: 0x100000000 gives false and 0x100000001
            // gives true.
            return (packed and 0xffffffffL).toInt() != 0
        }

        @JvmStatic
        public fun toOneBased(value: Int): Int {
            // Shifts 0 to 6 up by one; anything else, such as 7 or -1, gives 0.
            when (value) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                5 -> return 6
                6 -> return 7
                else -> return 0
            }
        }

        // Number of set bits in a three-bit value.
        @JvmStatic
        public fun countSetBits(value: Int): Int {
            // Starts at 2, so 3, 5 and 6 need no assignment. Any value outside 0 to 6, including 7
            // and negatives, yields 3.
            var count = 2
            when (value) {
                0 -> count = 0
                1, 2, 4 -> count = 1
                3, 5, 6 -> {
                }
                else -> count = 3
            }
            return count
        }
    }
}
