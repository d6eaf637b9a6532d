/*
 * Packs many unrelated two-argument callbacks into one Lambda subclass, where the integer kind
 * picks the branch that invoke runs. Kinds 0 to 8 turn their second argument into a field value, a
 * list or false. Kinds 9 to 18 pass p1 through a_2.c and hand p2 to a setter on the result. Kind
 * 21 copies a navigation controller's back stack data into a Bundle. The remaining kinds forward a
 * composer and changed flags to content, which emits a fixed placeholder text for kinds 22 to 29.
 * An instance holds nothing but kind, so one object can serve any number of callers.
 */
package app.compose

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.viewinterop.a_2
import app.compose.f0_2
import g2.*
import g2.g0_2
import app.compose.j0
import app.compose.k0
import app.compose.z_2
import kotlin.jvm.internal.Lambda
import theme.Palette
import xb.c
import k4.*
import o0.*
import a1.*
import s2.*
import m2.*
import r2.*
import androidx.compose.ui.viewinterop.*

/**
 * Shared two-argument lambda; [kind] selects which body runs.
 */
public class EditOption(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Shared instances exist for every kind from 0 to 29 except 8. The branch for kind 8 in invoke
    // is reachable only through an EditOption(8) built elsewhere.
    public companion object {
        @JvmField val SAVE_FLOAT_VALUE = EditOption(0)
        @JvmField val SAVE_FLOAT_PAIR = EditOption(1)
        @JvmField val SAVE_UNIT_PAIR = EditOption(2)
        @JvmField val SAVE_FOUR_STYLES = EditOption(3)
        @JvmField val SAVE_RANGE = EditOption(4)
        @JvmField val SAVE_TEXT_UNIT = EditOption(5)
        @JvmField val SAVE_STRING_HOLDER = EditOption(6)
        @JvmField val SAVE_SECOND_STRING_HOLDER = EditOption(7)
        /**
         * Kinds 9 to 13 all go through setViewBlock. Kinds 12 and 13 call the same update and
         * release setters as 10 and 11, as separate instances.
         */
        @JvmField val SET_RESET_BLOCK = EditOption(9)
        @JvmField val SET_UPDATE_BLOCK = EditOption(10)
        @JvmField val SET_RELEASE_BLOCK = EditOption(11)
        @JvmField val SET_UPDATE_BLOCK_SECOND = EditOption(12)
        @JvmField val SET_RELEASE_BLOCK_SECOND = EditOption(13)
        @JvmField val SET_MODIFIER = EditOption(14)
        @JvmField val SET_DENSITY = EditOption(15)
        @JvmField val SET_LIFECYCLE_OWNER = EditOption(16)
        @JvmField val SET_SAVED_STATE_REGISTRY_OWNER = EditOption(17)
        @JvmField val SET_LAYOUT_DIRECTION = EditOption(18)
        /**
         * Kinds 19 and 20 draw nothing. Their content branch only runs the changed-flag check.
         */
        @JvmField val EMPTY_CONTENT = EditOption(19)
        @JvmField val EMPTY_CONTENT_SECOND = EditOption(20)
        @JvmField val SAVE_NAV_STATE = EditOption(21)
        /**
         * Kinds 22 to 29 each emit one fixed string from content. Kind 29 reaches it through the
         * else branches of both invoke and content.
         */
        @JvmField val PROMPT_PLACEHOLDER = EditOption(22)
        @JvmField val REPLACE_AREA_PLACEHOLDER = EditOption(23)
        @JvmField val DESCRIBE_IMAGE_PLACEHOLDER = EditOption(24)
        @JvmField val MODEL_AIR_ID_PLACEHOLDER = EditOption(25)
        @JvmField val MODEL_NAME_PLACEHOLDER = EditOption(26)
        @JvmField val TRIGGER_WORDS_PLACEHOLDER = EditOption(27)
        @JvmField val PASSWORD_PLACEHOLDER = EditOption(28)
        @JvmField val RANDOM_SEED_PLACEHOLDER = EditOption(29)
    }

    // invoke calls this for kinds 19, 20 and 22 upward, with p1 as the composer and p2 converted
    // to Int. Each branch masks changed first. When the mask leaves exactly 2 and impl.F() is
    // true, the branch calls impl.U() and returns before m0.f1_2.b. The cast to o0.p_2 happens
    // only inside that check, so a composer of another type gets through whenever the masked value
    // is not 2.
    public fun content(composer: o0.l_2, changed: Int) {
        when (kind) {
            19 -> {
                // Mask 3 keeps the two low bits. For changed = 6, 6 and 3 = 2, so F() is
                // consulted. For changed = 7 the result is 3 and the check is skipped.
                if ((changed and 3) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                    }
                }
            }

            20 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                    }
                }
            }

            22 -> {
                // Mask 0xb keeps bits 0, 1 and 3. changed = 2 or 6 yields 2 and may return early;
                // changed = 10 yields 10, so the text is always emitted.
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                // Kinds 22 to 24 share this argument set with placeholderColor, vd.b_2.R(14) and
                // l2.o_2.B. Only the string differs between them.
                m0.f1_2.b(
                    "Enter a prompt...", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786
                )
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                m0.f1_2.b(
                    "Describe what should replace the area...", null, Palette.placeholderColor, vd.b_2.R(14), null,
                    l2.o_2.B, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786
                )
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                m0.f1_2.b(
                    "Describe the image", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786
                )
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                // This call matches kinds 22 to 24 except that the first trailing int is 200070
                // instead of 199686. Kinds 26, 27 and the else branch use the same values.
                m0.f1_2.b(
                    "Model AIR ID...", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 200070, 3120, 120786
                )
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                m0.f1_2.b(
                    "Model name...", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 200070, 3120, 120786
                )
            }

            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                m0.f1_2.b(
                    "Trigger words...", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 200070, 3120, 120786
                )
            }

            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                // The password text uses passwordPlaceholderColor. Where the other branches pass
                // vd.b_2.R(14), l2.o_2.B, 2 and 1, it passes 0L, null, 0 and 0, and its three
                // trailing ints differ.
                m0.f1_2.b(
                    "Password", null, Palette.passwordPlaceholderColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 131066
                )
            }

            else -> {
                // Any kind not matched above lands here. This covers 29, and also any other value
                // when content is called directly.
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.p_2
                    if (impl.F()) {
                        impl.U()
                        return
                    }
                }
                m0.f1_2.b(
                    "Random seed...", null, Palette.placeholderColor, vd.b_2.R(14), null, l2.o_2.B, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 200070, 3120, 120786
                )
            }
        }
    }

    // 9 calls setResetBlock, 10 and 12 call setUpdateBlock, and 11 or any other kind calls
    // setReleaseBlock. a_2.c(node) is evaluated separately in each branch, and the block goes to
    // whatever it returns for that node.
    public fun setViewBlock(node: y1.d0_2, block: (View) -> Unit) {
        when (kind) {
            9 -> a_2.c(node).setResetBlock(block)
            10 -> a_2.c(node).setUpdateBlock(block)
            11 -> a_2.c(node).setReleaseBlock(block)
            12 -> a_2.c(node).setUpdateBlock(block)
            else -> a_2.c(node).setReleaseBlock(block)
        }
    }

    // p1 and p2 are cast to the types each branch expects, so a wrongly typed argument throws
    // ClassCastException. Setter and composable branches return Unit. The others return a field
    // value, a list, false, or a Bundle or null.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 never reads p1 and returns field a of p2 as is.
            0 -> (p2 as r2.j_2).a

            // The list holds a at index 0 and b at index 1.
            1 -> {
                val transform = p2 as r2.o_2
                listOf(transform.a, transform.b)
            }

            // Here p1 must be an x0.d_2, unlike kinds 0 and 1, which ignore it. Each half of the
            // pair is wrapped in s2.m_2 and passed with z_2.s and the scope to z_2.a. The two
            // results keep the a, b order.
            2 -> {
                val scope = p1 as x0.d_2
                val pair = p2 as r2.p_2
                val saver = z_2.s
                listOf(
                    z_2.a(s2.m_2(pair.a), saver, scope),
                    z_2.a(s2.m_2(pair.b), saver, scope)
                )
            }

            // This follows the same pattern over fields a, b, c and d, in that order, all passed
            // with z_2.i.
            3 -> {
                val scope = p1 as x0.d_2
                val styles = p2 as f0_2
                val saver = z_2.i
                listOf(
                    z_2.a(styles.a, saver, scope),
                    z_2.a(styles.b, saver, scope),
                    z_2.a(styles.c, saver, scope),
                    z_2.a(styles.d, saver, scope)
                )
            }

            4 -> {
                // Example: for packed = (5L shl 32) or 9L, the shift gives 5, and toInt keeps that
                // whole upper half. The second element comes from g0_2.c(packed).
                val packed = (p2 as g0_2).a
                // start is stored in the upper 32 bits
                listOf((packed shr 32).toInt(), g0_2.c(packed))
            }

            5 -> {
                val packed = (p2 as s2.m_2).a
                // When s2.m_2.a(packed, s2.m_2.c) is true, the branch returns the Boolean false
                // instead of a list, so whatever receives the result must handle both shapes.
                if (s2.m_2.a(packed, s2.m_2.c)) {
                    false
                } else {
                    listOf<Any>(s2.m_2.c(packed), s2.n_2(s2.m_2.b(packed)))
                }
            }

            // Kinds 6 and 7 return field a of a j0 or a k0 respectively, with no conversion.
            6 -> (p2 as j0).a

            7 -> (p2 as k0).a

            // The list holds z_2.a applied to value.a with z_2.a, then to g0_2(value.b) with
            // z_2.p, in that order.
            8 -> {
                val scope = p1 as x0.d_2
                val value = p2 as m2.d0_2
                listOf(
                    z_2.a(value.a, z_2.a, scope),
                    z_2.a(g0_2(value.b), z_2.p, scope)
                )
            }

            // Kinds 9 to 13 share this body and let setViewBlock pick the setter from kind. The
            // cast to (View) -> Unit is unchecked, so the View parameter type is not verified
            // here.
            9 -> {
                setViewBlock(p1 as y1.d0_2, p2 as (View) -> Unit)
                Unit
            }

            10 -> {
                setViewBlock(p1 as y1.d0_2, p2 as (View) -> Unit)
                Unit
            }

            11 -> {
                setViewBlock(p1 as y1.d0_2, p2 as (View) -> Unit)
                Unit
            }

            12 -> {
                setViewBlock(p1 as y1.d0_2, p2 as (View) -> Unit)
                Unit
            }

            13 -> {
                setViewBlock(p1 as y1.d0_2, p2 as (View) -> Unit)
                Unit
            }

            // Kinds 14 to 17 each forward one typed value to the matching setter on a_2.c(p1).
            14 -> {
                a_2.c(p1 as y1.d0_2).setModifier(p2 as a1.m_2)
                Unit
            }

            15 -> {
                a_2.c(p1 as y1.d0_2).setDensity(p2 as s2.b_2)
                Unit
            }

            16 -> {
                a_2.c(p1 as y1.d0_2).setLifecycleOwner(p2 as androidx.lifecycle.x_2)
                Unit
            }

            17 -> {
                a_2.c(p1 as y1.d0_2).setSavedStateRegistryOwner(p2 as x4.g_2)
                Unit
            }

            // Ordinal 0 maps to 0 and ordinal 1 to 1, which View reads as LAYOUT_DIRECTION_LTR and
            // LAYOUT_DIRECTION_RTL. Any higher ordinal throws b4.v_2(0) before layoutDirection is
            // set.
            18 -> {
                val direction = p2 as s2.k_2
                val view: View = a_2.c(p1 as y1.d0_2)
                val ordinal = direction.ordinal
                var layoutDirection = 0
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw b4.v_2(0)
                    }
                    layoutDirection = 1
                }
                view.layoutDirection = layoutDirection
                Unit
            }

            // p2 goes through Number.toInt, so the changed flags may arrive boxed as any Number
            // type.
            19 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            20 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            // Kind 21 ignores p1. It writes each section of the controller's state only when that
            // section is non-empty, under fixed keys that start with
            // android-support-nav:controller:.
            21 -> {
                val controller: k4.n_2 = p2 as k4.b0_2
                val navigatorNames = ArrayList<String>()
                val navigatorState = Bundle()
                // navigators add no saved state of their own here
                for (entry in kc.a_2.f3(controller.v.a).entries) {
                    val name = entry.key as String
                    val navigator = entry.value as k4.j0
                }
                // state stays null until the first section that has data creates it. A controller
                // with nothing to record therefore yields null, not an empty Bundle.
                var state: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    state = Bundle()
                    navigatorState.putStringArrayList(
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames
                    )
                    state.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    state = null
                }
                val backQueue = controller.g
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    // The array is sized from backQueue.c and filled in iteration order. Slot i
                    // holds the i-th entry the queue yields, each wrapped by constructing a
                    // k4.i_2.
                    val backStack = arrayOfNulls<Parcelable>(backQueue.c)
                    var index = 0
                    for (entry in backQueue) {
                        backStack[index] = k4.i_2(entry as k4.h_2)
                        index++
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", backStack)
                }
                val backStackMap = controller.m
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    // These are two parallel sequences, where position i in both comes from the
                    // same map entry. Example: entries 3 to "x" then 7 to null are stored as [3,
                    // 7] and ["x", null]. A null id is kept as null.
                    val destinationIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String?>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        val destinationId = (entry.key as Number).toInt()
                        val backStackId = entry.value as String?
                        destinationIds[index] = destinationId
                        backStackIds.add(backStackId)
                        index++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    state.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
                }
                val backStackStates = controller.n
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    val stateIds = ArrayList<String>()
                    // Each id gets its own array under the state key with the id appended. For
                    // example, id "a" is stored at
                    // android-support-nav:controller:backStackStates:a. The list written after the
                    // loop records every suffix used.
                    for (entry in backStackStates.entries) {
                        val id = entry.key as String
                        val states = entry.value as xb.l_2<*>
                        stateIds.add(id)
                        // The array is sized from states.c, and each saved state is placed at its
                        // forEachIndexed position.
                        val parcelables = arrayOfNulls<Parcelable>(states.c)
                        states.forEachIndexed { position, savedState ->
                            parcelables[position] = savedState as k4.i_2
                        }
                        state.putParcelableArray(
                            "android-support-nav:controller:backStackStates:$id",
                            parcelables
                        )
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds)
                }
                // The flag is written only when true, so a missing deepLinkHandled key means
                // false.
                if (controller.f) {
                    if (state == null) {
                        state = Bundle()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f)
                }
                state
            }

            22 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            23 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            24 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            25 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            26 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            27 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            28 -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }

            else -> {
                content(p1 as o0.l_2, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
