/*
 * Gathers unrelated helpers in one class: two interface overrides, shared attribute-id arrays,
 * serial descriptor builders that reject blank names, composable preview wrappers, walks over
 * t1.k_2 node trees, EdgeEffect calls that branch on API level, and a GraphQL variable writer.
 * Every composable here except rememberLocalizedState stores a restart lambda into the object
 * returned by V(), when that object is non-null, on every exit path. The descriptor builders run a
 * caller-supplied action on a fresh vs.a_2 and only then read its b list for the element count, so
 * the action must finish before construction. The companion's instances and arrays are static
 * fields shared by all callers.
 */
package app.showcase.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.widget.EdgeEffect
import com.action.consumerapp.R
import java.io.IOException
import kotlinx.serialization.descriptors.SerialDescriptor
import vk.ia_2
import vk.ja_2

/**
 * Implements three interfaces through a() and e(); the class declares no fields of its own, and
 * everything else lives in the companion.
 */
class ComponentUtils : el.y1_2, tn.f, rg.a_2 {

    /**
     * Casts ia_2.u.t.a() to ja_2 and returns its c() result; a value of any other type ends in
     * ClassCastException.
     */
    override fun a(): Any? {
        el.b2_2.a
        return (ia_2.u.t.a() as ja_2).c()
    }

    /**
     * Passes the hp.h_2 class token to s.m and wraps whatever comes back in a new hp.d_2.
     */
    override fun e(s: tn.s_2): Any? = hp.d_2(s.m(hp.h_2::class.java))

    companion object {

        // @JvmField exposes each instance as a plain static field, so Java callers read it without
        // a getter.
        @JvmField
        val DEFAULT_INSTANCE = ComponentUtils()

        // A separate object from DEFAULT_INSTANCE, built the same way.
        @JvmField
        val ALTERNATE_INSTANCE = ComponentUtils()

        // Platform minWidth and minHeight come first, then the app's card attributes; @JvmField
        // hands out this same IntArray, so a write to it is seen by every reader.
        @JvmField
        val cardAttrs = intArrayOf(
            android.R.attr.minWidth,  // 0
            android.R.attr.minHeight, // 1
            R.attr.cardBackgroundColor, // 2
            R.attr.cardCornerRadius, // 3
            R.attr.cardElevation, // 4
            R.attr.cardMaxElevation, // 5
            R.attr.cardPreventCornerOverlap, // 6
            R.attr.cardUseCompatPadding, // 7
            R.attr.contentPadding, // 8
            R.attr.contentPaddingBottom, // 9
            R.attr.contentPaddingLeft, // 10
            R.attr.contentPaddingRight, // 11
            R.attr.contentPaddingTop, // 12
        )

        // Keeps the platform and app versions of alpha and lStar side by side, at indices 1 and 3
        // and at 2 and 4.
        @JvmField
        val colorAttrs = intArrayOf(
            android.R.attr.color, // 0
            android.R.attr.alpha, // 1
            android.R.attr.lStar, // 2
            R.attr.alpha, // 3
            R.attr.lStar // 4
        )

        // Only app attributes, seven entries at indices 0 to 6.
        @JvmField
        val fontProviderAttrs = intArrayOf(
            R.attr.fontProviderAuthority, // 0
            R.attr.fontProviderCerts, // 1
            R.attr.fontProviderFetchStrategy, // 2
            R.attr.fontProviderFetchTimeout, // 3
            R.attr.fontProviderPackage, // 4
            R.attr.fontProviderQuery, // 5
            R.attr.fontProviderSystemFontFamily, // 6
        )

        // Platform font attributes fill indices 0 to 4 and the app's counterparts fill 5 to 9 in a
        // different order, e.g. platform fontStyle at 2 but app fontStyle at 6.
        @JvmField
        val fontAttrs = intArrayOf(
            android.R.attr.font, // 0
            android.R.attr.fontWeight, // 1
            android.R.attr.fontStyle, // 2
            android.R.attr.ttcIndex, // 3
            android.R.attr.fontVariationSettings, // 4
            R.attr.font, // 5
            R.attr.fontStyle, // 6
            R.attr.fontVariationSettings, // 7
            R.attr.fontWeight, // 8
            R.attr.ttcIndex, // 9
        )

        // Twelve platform gradient attributes, ending with startX, startY, endX and endY at 8 to
        // 11.
        @JvmField
        val gradientAttrs = intArrayOf(
            android.R.attr.startColor, // 0
            android.R.attr.endColor, // 1
            android.R.attr.type, // 2
            android.R.attr.centerX, // 3
            android.R.attr.centerY, // 4
            android.R.attr.gradientRadius, // 5
            android.R.attr.tileMode, // 6
            android.R.attr.centerColor, // 7
            android.R.attr.startX, // 8
            android.R.attr.startY, // 9
            android.R.attr.endX, // 10
            android.R.attr.endY, // 11
        )

        // Two entries: color at index 0 and offset at index 1.
        @JvmField
        val colorStopAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)

        // Builds an xs.h1_2 for name and kind after two require checks, each throwing
        // IllegalArgumentException: the name must pass the blank check, and it must not match,
        // through Z with true as third argument, any name derived from the keys of xs.i1_2.a,
        // either bare or with a "kotlin." prefix.
        @JvmStatic
        fun createCheckedSerialDescriptor(
            name: String,
            kind: vs.d_2.i_2
        ): xs.h1_2 {
            require(!hs.n_2.b0(name)) { "Blank serial names are prohibited" }
            // Each key gives a base name through a(), which must be non-null or !! throws
            // NullPointerException; the derived kotlinName is then tested in both forms.
            xs.i1_2.a.keys.forEach { clazz ->
                val baseName = clazz.a()!!
                val kotlinName = xs.i1_2.a(baseName)
                require(!hs.n_2.Z(name, "kotlin.$kotlinName", true) && !hs.n_2.Z(name, kotlinName, true)) {
                    // The message text goes through hs.j.U before it is thrown and names the
                    // clashing serializer built from kotlinName.
                    hs.j.U(
                        "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name $name there already exist ${xs.i1_2.a(kotlinName)}Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            "
                    )
                }
            }
            // Reached only when no key matched.
            return xs.h1_2(name, kind)
        }

        // Looks up the component list for the screen metadata, then either stops early or renders
        // the list content followed by ue.b_2 with a lambda holding the metadata and
        // navController. Each of the three exits stores a different restart lambda (ue.f1_2,
        // ue.e1_2, ue.d1) built from the same four arguments.
        @JvmStatic
        fun ShowComponentDetails(
            changed: Int,
            composer: f1.h_2,
            showkaseBrowserScreenMetadata: f1.m1_2,
            navController: y4.a0_2,
            groupedComponentMap: Map<String, *>,
        ) {
            // The object returned here is used for every later call in this function, including
            // each restart registration.
            val restartComposer = composer.p(1434288519)
            // Keyed by the metadata's a field; a missing key and a null value both give null, and
            // a value that is not a List throws ClassCastException.
            val components =
                groupedComponentMap[(showkaseBrowserScreenMetadata.value as te.c_2).a] as List<*>?
            if (components == null) {
                // First early exit: a restart repeats the same lookup with the original arguments.
                restartComposer.V()?.let {
                    it.d = ue.f1_2(changed, showkaseBrowserScreenMetadata, navController, groupedComponentMap)
                }
                return
            }
            // The test reads only the metadata's d, so the first entry is chosen when d is null
            // and none otherwise; that entry is cast to te.b_2 first, throwing ClassCastException
            // if it is another type, and an empty list gives null.
            val component = components.firstOrNull {
                it as te.b_2
                (showkaseBrowserScreenMetadata.value as te.c_2).d == null
            } as te.b_2?
            if (component == null) {
                // Second early exit, with its own restart lambda.
                restartComposer.V()?.let {
                    it.d = ue.e1_2(changed, showkaseBrowserScreenMetadata, navController, groupedComponentMap)
                }
                return
            }
            // The base modifier is combined with the "ShowkaseComponentDetailList" string by
            // i2_2.a.
            val modifier = androidx.compose.ui.platform.i2_2.a(q1.h_2.a_2.t, "ShowkaseComponentDetailList")
            // remembered list content, recreated when the component changes
            restartComposer.e(1157296644)
            // On the first run c0() yields f1.h_2.a_2.a, so a ue.b1_2 is built and stored with H0
            // even when H returns false; later runs reuse the stored value until H reports a
            // different component.
            val componentChanged = restartComposer.H(component)
            var content = restartComposer.c0()
            if (componentChanged || content === f1.h_2.a_2.a) {
                content = ue.b1_2(component)
                restartComposer.H0(content)
            }
            // Pairs with the e call above; both run on every path through this block, so they must
            // move together.
            restartComposer.S(false)
            // The stored content must be an xr.l_2 here, or the cast throws.
            u0.f.a(modifier, null, null, false, null, null, null, false, content as xr.l_2, restartComposer, 6, 254)
            // Comes after the list and receives a lambda capturing the metadata and navController.
            ue.b_2.a(ue.c1_2(showkaseBrowserScreenMetadata, navController), restartComposer, 0)
            // Normal exit, registering the third restart lambda.
            restartComposer.V()?.let {
                it.d = ue.d1(changed, showkaseBrowserScreenMetadata, navController, groupedComponentMap)
            }
        }

        // Shows the component under a copied Configuration whose uiMode is UI_MODE_NIGHT_YES,
        // labelled "null [Dark Mode]". When changed has no bits in 0xe, 4 or 2 is ORed in
        // depending on H(component): with changed 0 and H false, dirty is 2, and 2 and 0xb is 2,
        // so x() runs in place of the body if s() is true; with H true, dirty is 4 and the body
        // runs.
        @JvmStatic
        fun DarkModePreview(showkaseBrowserComponent: te.b_2, composer: f1.h_2, changed: Int) {
            val restartComposer = composer.p(207411500)
            val dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.H(showkaseBrowserComponent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && restartComposer.s()) {
                restartComposer.x()
            } else {
                val localConfiguration = androidx.compose.ui.platform.c0_2.a_6
                // The copy constructor lets uiMode change without altering the object read from
                // localConfiguration.
                val configuration = Configuration(restartComposer.z(localConfiguration) as Configuration)
                configuration.uiMode = Configuration.UI_MODE_NIGHT_YES

                ue.e_2.b(0, restartComposer, "null [Dark Mode]")
                // localConfiguration.b(configuration) supplies the modified copy around the
                // content lambda ue.p0_2, which receives dirty rather than changed.
                f1.l0.a(
                    arrayOf<f1.a2_2>(localConfiguration.b(configuration)),
                    el.c0_2.y(restartComposer, 1087573100, ue.p0_2(showkaseBrowserComponent, dirty)),
                    restartComposer,
                    56
                )
            }
            // The restart lambda captures the original changed, not dirty, and is registered on
            // both branches.
            restartComposer.V()?.let {
                it.d = ue.q0_2(showkaseBrowserComponent, changed)
            }
        }

        // Same flag handling as DarkModePreview; the body provides a density whose first value is
        // doubled and whose second is 1f, labelled "null [Display Scaled x 2]".
        @JvmStatic
        fun DisplayScaledPreview(showkaseBrowserComponent: te.b_2, composer: f1.h_2, changed: Int) {
            val restartComposer = composer.p(-398167917)
            val dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.H(showkaseBrowserComponent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && restartComposer.s()) {
                restartComposer.x()
            } else {
                val localDensity = androidx.compose.ui.platform.z0_2.e_4
                val density = (restartComposer.z(localDensity) as f3.b_2).density
                val scale = 2F
                // Example: a read density of 2.75 becomes 5.5, and the second argument is set to
                // 1f instead of being copied from the read value.
                val compositionLocalDensity = f3.c_2(density * scale, 1f)

                ue.e_2.b(0, restartComposer, "null [Display Scaled x 2]")
                f1.l0.a(
                    arrayOf<f1.a2_2>(localDensity.b(compositionLocalDensity)),
                    el.c0_2.y(restartComposer, -2115222189, ue.r0_2(showkaseBrowserComponent, dirty)),
                    restartComposer,
                    56
                )
            }
            restartComposer.V()?.let {
                it.d = ue.s0_2(showkaseBrowserComponent, changed)
            }
        }

        // Same flag handling; keeps density.density and doubles d0(), so a d0() of 1.0 becomes 2.0
        // and 1.3 becomes 2.6, labelled "null [Font Scaled x 2]".
        @JvmStatic
        fun FontScaledPreview(showkaseBrowserComponent: te.b_2, composer: f1.h_2, changed: Int) {
            val restartComposer = composer.p(-1318122244)
            val dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.H(showkaseBrowserComponent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && restartComposer.s()) {
                restartComposer.x()
            } else {
                val localDensity = androidx.compose.ui.platform.z0_2.e_4
                val density = restartComposer.z(localDensity) as f3.b_2
                val fontScale = density.d0() * 2
                val compositionLocalDensity = f3.c_2(density.density, fontScale)

                ue.e_2.b(0, restartComposer, "null [Font Scaled x 2]")
                f1.l0.a(
                    arrayOf<f1.a2_2>(localDensity.b(compositionLocalDensity)),
                    el.c0_2.y(restartComposer, -1591381956, ue.t0_2(showkaseBrowserComponent, dirty)),
                    restartComposer,
                    56
                )
            }
            restartComposer.V()?.let {
                it.d = ue.u0_2(showkaseBrowserComponent, changed)
            }
        }

        // Same flag handling; labelled "null [RTL]", it passes yr.k_2.b the base modifier run
        // through t0.k1_2.h with 1.0f and a content lambda holding commonModifier and the
        // component. This body sets no composition local of its own.
        @JvmStatic
        fun RtlPreview(showkaseBrowserComponent: te.b_2, composer: f1.h_2, changed: Int) {
            val restartComposer = composer.p(-362242367)
            val dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.H(showkaseBrowserComponent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && restartComposer.s()) {
                restartComposer.x()
            } else {
                ue.e_2.b(0, restartComposer, "null [RTL]")
                val modifier = q1.h_2.a_2.t
                // commonModifier chains ue.h1_2(component) onto the base modifier for the content
                // lambda, while the outer call gets the base modifier without it.
                val commonModifier = q1.g_2.b(modifier, ue.h1_2(showkaseBrowserComponent))
                yr.k_2.b(
                    t0.k1_2.h(modifier, 1.0f),
                    null,
                    0L,
                    0.0f,
                    el.c0_2.y(restartComposer, 1680166244, ue.w0_2(commonModifier, showkaseBrowserComponent)),
                    restartComposer,
                    1572870,
                    62
                )
            }
            restartComposer.V()?.let {
                it.d = ue.x0_2(showkaseBrowserComponent, changed)
            }
        }

        // Builds a rectangle width units wide beside the text position at offset. Horizontal mode
        // measures from the right: with textLayoutResultWidth 300, subRect.a 40 and width 2, left
        // is 258 and right is 260; otherwise left is 40 and right is 42.
        @JvmStatic
        fun computeOffsetRect(
            density: j2.c0_2,
            offset: Int,
            textLayoutResult: x2.e0_2,
            lineRect: r2.v_2?,
            isHorizontal: Boolean,
            textLayoutResultWidth: Int
        ): u1.d_2 {
            // With no lineRect the empty rectangle u1.d_2.e is the source, so only width and
            // textLayoutResultWidth shape the horizontal edges.
            val subRect = if (lineRect != null) {
                lineRect.c(textLayoutResult.b.b(offset))
            } else {
                u1.d_2.e
            }

            // width comes from a1.m1_2.a converted through density.y0.
            val width = density.y0(a1.m1_2.a)

            val left = when {
                isHorizontal -> textLayoutResultWidth - subRect.a - width
                else -> subRect.a
            }

            val right = when {
                isHorizontal -> textLayoutResultWidth - subRect.a
                else -> width + subRect.a
            }

            // The second and fourth coordinates are copied unchanged from subRect.b and subRect.d.
            return u1.d_2(left, subRect.b, right, subRect.d)
        }

        // Two passes over the child vector v. The first looks for any child whose w.j() is true.
        // The second rebuilds the list in child order, adding such children's substitutes in place
        // of the children themselves.
        @JvmStatic
        fun t1.k_2.collectMeasurableNodes(): g1.e_2<t1.k_2> {
            val children = v
            val childCount = children.v
            var hasActiveChild = false
            if (childCount > 0) {
                val content = children.t
                var index = 0
                do {
                    if ((content[index] as t1.k_2).w.j()) {
                        hasActiveChild = true
                        break
                    }
                } while (++index < childCount)
            }
            // When no child passes w.j(), the node's own vector v is returned rather than a copy,
            // so the caller shares it.
            if (!hasActiveChild) return v

            // Results go into a new g1.e_2 backed by 16 null slots.
            val nestedNodes = g1.e_2(arrayOfNulls<t1.k_2>(16))
            val allChildren = v
            val count = allChildren.v
            if (count > 0) {
                val items = allChildren.t
                var i = 0
                do {
                    val child = items[i] as t1.k_2
                    if (!child.w.j()) {
                        nestedNodes.d(child)
                    } else {
                        // Only children that pass w.j() consult D.j with t1.c_2(7); the result
                        // picks one of three branches.
                        val requester = child.D.j.invoke(t1.c_2(7))
                        if (requester == t1.w_2.c) {
                            // t1.w_2.c ends the whole walk with a new vector, dropping everything
                            // already collected, including results from earlier siblings.
                            return g1.e_2(arrayOfNulls<t1.k_2>(16))
                        }
                        if (requester == t1.w_2.b) {
                            // t1.w_2.b recurses into the child and inserts its results at index
                            // nestedNodes.v, after what is already there; recursion depth follows
                            // tree depth.
                            nestedNodes.e(nestedNodes.v, child.collectMeasurableNodes())
                        } else {
                            // Any other result contributes the g() value of each entry in its a_6
                            // vector, skipping nulls.
                            val targets = requester.a_6
                            val targetCount = targets.v
                            if (targetCount > 0) {
                                val targetItems = targets.t
                                var j = 0
                                do {
                                    val target = (targetItems[j] as t1.z_2).g()
                                    if (target != null) {
                                        nestedNodes.d(target)
                                    }
                                } while (++j < targetCount)
                            }
                        }
                    }
                } while (++i < count)
            }

            return nestedNodes
        }

        // Rejects a blank serialName, lets builderAction fill a fresh vs.a_2, then builds a vs.e_2
        // of kind vs.k_2.a_2.a whose element count is the builder's b.size read after the action
        // ran; the vararg type parameters pass through mr.m_2.Q.
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            vararg typeParameters: SerialDescriptor,
            builderAction: vs.a_2.() -> Unit
        ): vs.e_2 {
            require(!hs.n_2.b0(serialName)) { "Blank serial names are prohibited" }
            val sdBuilder = vs.a_2(serialName)
            sdBuilder.builderAction()
            return vs.e_2(serialName, vs.k_2.a_2.a, sdBuilder.b.size, mr.m_2.Q(typeParameters), sdBuilder)
        }

        // Same steps with a caller-chosen kind, which must not be vs.k_2.a_2.a; that kind belongs
        // to buildClassSerialDescriptor, and passing it throws IllegalArgumentException.
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: vs.j,
            vararg typeParameters: SerialDescriptor,
            builder: vs.a_2.() -> Unit
        ): vs.e_2 {
            require(!hs.n_2.b0(serialName)) { "Blank serial names are prohibited" }
            require(kind != vs.k_2.a_2.a) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val sdBuilder = vs.a_2(serialName)
            sdBuilder.builder()
            return vs.e_2(serialName, kind, sdBuilder.b.size, mr.m_2.Q(typeParameters), sdBuilder)
        }

        // Delegates with an empty builder block, so the element count is whatever an untouched
        // vs.a_2 holds in b, and the same blank-name and kind checks apply.
        @JvmStatic
        fun buildSimpleSerialDescriptor(
            serialName: String,
            kind: vs.j,
            vararg typeParameters: SerialDescriptor
        ): vs.e_2 = buildSerialDescriptor(serialName, kind, *typeParameters) { }

        // API 31 and above go through q0.f.a.a with a null second argument; older releases use the
        // deprecated one-argument constructor.
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect =
            if (Build.VERSION.SDK_INT >= 31) {
                q0.f.a.a(context, null)
            } else {
                @Suppress("DEPRECATION")
                EdgeEffect(context)
            }

        // By w.ordinal: 0 and 2 return this; 1 and 4 continue on x and give null once x is null; 3
        // and 5 stop with null; any other ordinal throws NoWhenBranchMatchedException.
        @JvmStatic
        fun t1.k_2.findNearestScrollable(): t1.k_2? = when (w.ordinal) {
            0, 2 -> this
            1, 4 -> x?.findNearestScrollable()
            3, 5 -> null
            else -> throw NoWhenBranchMatchedException()
        }

        // Gives null whenever u is null, even for ordinal 1; otherwise ordinal 1 returns this and
        // every other listed ordinal recurses on u, so the walk ends at the first ordinal-1 node
        // that has a parent, or at a node with none.
        @JvmStatic
        fun t1.k_2.findNearestPlaceableParent(): t1.k_2? = u?.let { parent ->
            when (w.ordinal) {
                1 -> this
                0, 2, 3, 4, 5 -> parent.findNearestPlaceableParent()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // A null F gives u1.d_2.e; otherwise the root from el.c0_2.J(F) maps F through H with
        // false, and a null from H also falls back to u1.d_2.e.
        @JvmStatic
        fun t1.k_2.getLayoutBoundsOrEmpty(): u1.d_2 {
            val placedLeaseCheckedChild = F ?: return u1.d_2.e
            val rootCoordinates = el.c0_2.J(placedLeaseCheckedChild)
            val rect = rootCoordinates.H(placedLeaseCheckedChild, false)
            return rect ?: u1.d_2.e
        }

        // Below API 31 the result is 0f and the effect is not read.
        @JvmStatic
        fun EdgeEffect.getEdgeDistance(): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                q0.f.a.b(this)
            } else {
                0f
            }
        }

        // True only when F exists, F.z.L is true and F.z.G() returns true; any null along the
        // chain gives false.
        @JvmStatic
        fun t1.k_2.isVisibleInLayout(): Boolean =
            F?.takeIf { it.z?.L == true }?.z?.G() == true

        // scroll is the first argument and 0f the second on both paths; before 31 this is
        // onPull(deltaDistance, displacement).
        @JvmStatic
        fun EdgeEffect.onEdgePull(scroll: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                q0.f.a.c(this, scroll, 0f)
            } else {
                @Suppress("DEPRECATION")
                onPull(scroll, 0f)
            }
        }

        // Works out the start value, caches an hj.k_2 factory keyed on it, and hands that factory,
        // with saver hj.j.h and an empty inputs array, to h0_2.t, returning the hj.j it produces.
        // For example, initialValue 5 with defaultMask 1 gives 0, and with defaultMask 0 it stays
        // 5.
        @JvmStatic
        fun rememberLocalizedState(initialValue: Int, defaultMask: Int, composer: f1.h_2): hj.j {
            composer.e(1352421093)
            var value = initialValue
            // bit 0 of the mask marks the initial value as not given
            if ((defaultMask and 1) != 0) {
                value = 0
            }
            f1.e0_2.a_6
            val inputs = arrayOfNulls<Any>(0)
            val saver = hj.j.h
            composer.e(1157296644)
            // A new hj.k_2 is stored with B when H(value) is true or f() yields f1.h_2.a_2.a, as
            // on the first run; otherwise the stored factory is reused.
            val valueChanged = composer.H(value)
            var factory = composer.f()
            if (valueChanged || factory === f1.h_2.a_2.a) {
                factory = hj.k_2(value)
                composer.B(factory)
            }
            // Each of the two e calls is matched by one of the two F calls, inner pair first; keep
            // them paired when editing.
            composer.F()
            val state = androidx.compose.ui.platform.h0_2.t(inputs, saver, factory as xr.a_2, composer, 4) as hj.j
            composer.F()
            return state
        }

        // Always writes componentId, then page and limit only when each is an rg.x_2.b_2; any
        // other value leaves its name out entirely. Each name goes through p1 before its adapter's
        // d writes the value, so that order must hold. Page and limit share the adapter from
        // rg.c_2.c(rg.c_2.h), and an IOException from the writer propagates.
        @JvmStatic
        @Throws(IOException::class)
        fun serializeVariables(writer: vg.e_2, customScalarAdapters: rg.m_2, value: app.graphql.query.ComponentQuery) {
            writer.p1("componentId")
            rg.c_2.a.d(writer, customScalarAdapters, value.componentId)
            if (value.page is rg.x_2.b_2) {
                writer.p1("page")
                rg.c_2.c(rg.c_2.h).d(writer, customScalarAdapters, value.page as rg.x_2.b_2)
            }
            if (value.limit is rg.x_2.b_2) {
                writer.p1("limit")
                rg.c_2.c(rg.c_2.h).d(writer, customScalarAdapters, value.limit as rg.x_2.b_2)
            }
        }
    }
}
