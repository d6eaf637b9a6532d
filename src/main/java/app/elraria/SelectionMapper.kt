/*
 * One class serves as many unrelated one-argument functions, each chosen by the index fixed at
 * construction, and the companion keeps one shared instance per index. Several indices only cast
 * the argument and return Unit or null. Others convert between g1.f_2 and p_2, build values from
 * restored lists or pick a spec for the device. Indices 28 and 29, and any index without its own
 * branch, fall through to findSelectionRange. An argument of the wrong type fails with
 * ClassCastException.
 */
package app.elraria

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import kotlin.jvm.internal.Lambda
import app.elraria.p_2
import app.elraria.r0_2
import o0.*
import g1.*
import t1.*
import g2.*
import m2.*
import y1.*

class SelectionMapper(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // Index 28 builds an m2.f_2 from the position in k.f minus the o8.g_2.B result, and 0. Other
    // indices give 0 and the o8.g_2.y result minus the position, so position 5 and a result of 9
    // give (0, 4), or null when y reports -1.
    fun findSelectionRange(k: i0.k0): m2.f_2? = when (index) {
        28 -> {
            val end = g2.g0_2.c(k.f)
            val text = k.g.a
            m2.f_2(end - o8.g_2.B(g2.g0_2.c(k.f), text), 0)
        }
        else -> {
            val text = k.g.a
            val next = o8.g_2.y(g2.g0_2.c(k.f), text)
            if (next != -1) {
                m2.f_2(0, next - g2.g0_2.c(k.f))
            } else {
                null
            }
        }
    }

    override fun invoke(o: Any?): Any? = when (index) {
        0 -> {
            // The packed value is split with d and b into a p_2, and index 1 packs a p_2 back with
            // lb.q_2.c0.
            val packed = (o as g1.f_2).a
            p_2(g1.f_2.d(packed), g1.f_2.b(packed))
        }
        1 -> {
            val vector = o as p_2
            g1.f_2(lb.q_2.c0(vector.a, vector.b))
        }
        2 -> {
            (o as y1.f0_2).a()
            Unit
        }
        4, 11, 12, 13, 14, 19, 21, 22 -> {
            // These indices only check the argument's type and return Unit.
            o as androidx.compose.ui.layout.Placeable.PlacementScope?
            Unit
        }
        5 -> {
            (o as Number).toLong()
            Unit
        }
        6 -> t.v2_2((o as Number).toInt())
        7 -> {
            val scope = o as o0.t1_2
            // LocalContext is read through the scope to reach the package manager.
            val context = sc.c0_2.A1(scope, LocalContext) as Context
            // Television devices get a different spec.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                v.c_2.c
            } else {
                v.f_2.b
            }
        }
        8 -> {
            (o as g1.c_2).a
            Unit
        }
        9 -> (o as t1.q_2).i != 2
        10 -> {
            (o as Number).toFloat()
            Unit
        }
        15, 17 -> {
            (o as Number).toInt()
            // Unlike the other cast-only branches, indices 15 and 17 return null rather than Unit.
            null
        }
        16 -> {
            val list = o as List<*>
            // The list needs at least two numbers; a shorter one throws IndexOutOfBoundsException.
            z.f0_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        18 -> {
            val list = o as List<*>
            // Unlike index 16, which accepts any Number, this needs an exact Int and Float at
            // positions 0 and 1; the whole list is also passed to b0.b_2.
            val intValue = list[0] as Int
            val floatValue = list[1] as Float
            b0.c_2(intValue, floatValue, b0.b_2(0, list))
        }
        20 -> (o as Number).toLong()
        23, 25 -> {
            o as m2.d0_2?
            Unit
        }
        24 -> {
            val config = o as r0_2
            // Four calls give 1.0 at 0 and 499 and 0.0 at 500 and 999, so the value changes
            // between 499 and 500.
            config.a(0, 1.0f)
            config.a(499, 1.0f)
            config.a(500, 0.0f)
            config.a(999, 0.0f)
            Unit
        }
        26 -> {
            (o as i0.k0).g()
            Unit
        }
        27 -> {
            (o as i0.k0).o()
            Unit
        }
        else -> findSelectionRange(o as i0.k0)
    }

    companion object {
        /**
         * Instances hold nothing but their index, so each one can be shared by every caller.
         */
        @JvmField val TO_VECTOR = SelectionMapper(0)
        @JvmField val FROM_VECTOR = SelectionMapper(1)
        @JvmField val INVOKE_NODE = SelectionMapper(2)
        @JvmField val IGNORE_SCOPE = SelectionMapper(4)
        @JvmField val IGNORE_LONG = SelectionMapper(5)
        @JvmField val FROM_INT = SelectionMapper(6)
        @JvmField val SPEC_FOR_DEVICE = SelectionMapper(7)
        @JvmField val IGNORE_POSITION = SelectionMapper(8)
        @JvmField val IS_NOT_TYPE_TWO = SelectionMapper(9)
        @JvmField val IGNORE_FLOAT = SelectionMapper(10)
        @JvmField val IGNORE_SCOPE_2 = SelectionMapper(11)
        @JvmField val IGNORE_SCOPE_3 = SelectionMapper(12)
        @JvmField val IGNORE_SCOPE_4 = SelectionMapper(13)
        @JvmField val IGNORE_SCOPE_5 = SelectionMapper(14)
        @JvmField val NULL_FOR_INT = SelectionMapper(15)
        @JvmField val RESTORE_INT_PAIR = SelectionMapper(16)
        @JvmField val NULL_FOR_INT_2 = SelectionMapper(17)
        @JvmField val RESTORE_INT_FLOAT = SelectionMapper(18)
        @JvmField val IGNORE_SCOPE_6 = SelectionMapper(19)
        @JvmField val IGNORE_SCOPE_7 = SelectionMapper(21)
        @JvmField val IGNORE_SCOPE_8 = SelectionMapper(22)
        @JvmField val IGNORE_EDIT = SelectionMapper(23)
        @JvmField val STEP_KEYFRAMES = SelectionMapper(24)
        @JvmField val INVOKE_PRIMARY = SelectionMapper(26)
        @JvmField val INVOKE_SECONDARY = SelectionMapper(27)
        @JvmField val PRECEDING_RANGE = SelectionMapper(28)
        @JvmField val FOLLOWING_RANGE = SelectionMapper(29)
    }
}
