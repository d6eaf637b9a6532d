/*
 * Holds shared static values (hex digit tables, vector attribute id lists, version byte markers
 * and assorted holders) and two routines: a composer-driven method that emits one layout node and
 * calls drawBox a given number of times, and a replay that turns a list of path nodes into Android
 * Path calls. drawRepeatedBoxes folds the caller's change bits into a dirty mask. It then either
 * calls U() or runs the body, and finally registers a lambda that reruns it with the same
 * arguments. drawPathNodes walks the node list once, carrying the current point, the sub-path
 * start and the last control point from node to node, and hands arcs to drawArc.
 */
package app.settings

import android.graphics.Path
import app.generation.PlanDefaults
import app.ui.compose.DayPlan
import h1.m0_2
import java.lang.reflect.Method
import o0.t1_2
import o0.z1_2
import w1.k0
import app.compose.local.h3_2
import o0.*
import a1.*
import h1.*
import n1.*
import w1.*

abstract class SharedUtils : h3_2 {
    companion object {
        @JvmField
        var methodFetched = false

        @JvmField
        var method: Method? = null

        /**
         * Both icons are nullable and start as null.
         */
        @JvmField
        var primaryIcon: n1.e_2? = null

        @JvmField
        var secondaryIcon: n1.e_2? = null

        /**
         * Each of these four fields holds its own o9.b_2 instance, created once when the companion
         * initializes.
         */
        @JvmField
        val firstShared = o9.b_2()

        @JvmField
        val secondShared = o9.b_2()

        @JvmField
        val thirdShared = o9.b_2()

        @JvmField
        val fourthShared = o9.b_2()

        /**
         * Indexed by a nibble value 0 to 15, e.g. index 10 gives 'A' here and 'a' in
         * HEX_DIGITS_LOWER.
         */
        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmField
        val HEX_DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Attributes read from a <vector> element
        @JvmField
        val VECTOR_DRAWABLE_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
                android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight)

        // Attributes read from a <group> element
        @JvmField
        val VECTOR_GROUP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
                android.R.attr.translateY)

        // Attributes read from a <path> element
        @JvmField
        val VECTOR_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha, android.R.attr.fillType)

        // Attributes read from a <clip-path> element
        @JvmField
        val VECTOR_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        @JvmField
        val instanceOne = m6.m_2(1)

        // Version markers as ASCII digits followed by a NUL byte
        @JvmField
        val VERSION_015 = byteArrayOf(48, 49, 53, 0)

        @JvmField
        val VERSION_010 = byteArrayOf(48, 49, 48, 0)

        @JvmField
        val VERSION_009 = byteArrayOf(48, 48, 57, 0)

        @JvmField
        val VERSION_005 = byteArrayOf(48, 48, 53, 0)

        @JvmField
        val VERSION_001 = byteArrayOf(48, 48, 49, 0)

        /**
         * Same bytes as VERSION_001 but a separate array, so a === comparison between the two is
         * false while contentEquals is true.
         */
        @JvmField
        val OTHER_VERSION_001 = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val OTHER_VERSION_002 = byteArrayOf(48, 48, 50, 0)

        @JvmField
        val instanceFive = m6.m_2(5)

        /**
         * mask marks arguments left at their defaults: bit 2 selects width 100 and bit 4 selects
         * flag false. dirty keeps three bits per argument: count in bits 1-3, width in 4-6, flag
         * in 7-9, with bit 0 taken from changed.
         */
        @JvmStatic
        fun drawRepeatedBoxes(count: Int, width: Int, flag: Boolean, composer: o0.l_2, changed: Int, mask: Int) {
            var boxWidth = width
            var boxFlag = flag
            val composerImpl = composer as o0.p_2
            composerImpl.c0(1270744582)
            var dirty: Int
            // A defaulted count is marked 6 without asking the composer. Otherwise e(count) is
            // asked only when changed has no bits in 0xe, giving 4 or 2.
            if ((mask and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.e(count)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val widthMask = mask and 2
            if (widthMask != 0) {
                // A defaulted width sets the width group to 0x30; otherwise e(boxWidth) gives 32
                // or 16, again only when changed has no bits in 0x70.
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.e(boxWidth)) 32 else 16
            }
            val flagMask = mask and 4
            if (flagMask != 0) {
                // Same scheme for the flag: 0x180 when defaulted, else 256 or 128 from h(boxFlag).
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.h(boxFlag)) 256 else 128
            }
            // 0x2db keeps bit 0 plus the low and high bit of each group, and 146 is the low bit of
            // every group. Example: mask 2, changed 0, e and h false gives 2|0x30|128 = 178,
            // masked to 146, so U() runs when F() is true. If e(count) is true, 4|16|128 = 148
            // masks to 144 and the body runs.
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                // Defaults are applied only on the body path. The restart lambda passes mask
                // again, so a rerun reapplies them.
                if (widthMask != 0) {
                    boxWidth = 100
                }
                if (flagMask != 0) {
                    boxFlag = false
                }
                // boxWidth is the only argument that reaches the modifier chain, passed to c_2.g
                // after c_2.f is applied to a1.j_2.b.
                val modifier: a1.m_2 = androidx.compose.ui.draw.a_2.c(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(a1.j_2.b),
                        boxWidth))
                val measurePolicy: k0 = y.j_2.e(o9.b_2.d, false)
                // The compound key and local map are read before e0() so they can be written into
                // the node by the H0 calls below.
                val compoundKey = composerImpl.P
                val localMap: t1_2 = composerImpl.n()
                val materializedModifier: a1.m_2 = statics.j_2.k0(composerImpl, modifier)
                val nodeFactory: w1.i_2 = y1.f_2.b
                // If the composer's a is not an o0.e_2, C() is called and a NullPointerException
                // thrown before e0() runs.
                if (composerImpl.a !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // O chooses between m(nodeFactory) and n0(). Either way, the H0 calls that follow
                // write the measure policy, local map and materialized modifier through the y1.f_2
                // setters.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, measurePolicy, y1.f_2.e)
                statics.j_2.H0(composerImpl, localMap, y1.f_2.d)
                val setCompoundKey: r.m_2 = y1.f_2.f
                // The key is written when O is true or when P() differs from the key read above.
                if (composerImpl.O || !areEqual(composerImpl.P(), compoundKey)) {
                    r.e_2.m(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                statics.j_2.H0(composerImpl, materializedModifier, y1.f_2.c)
                composerImpl.b0(-1738780068)
                // Each iteration builds a fresh DayPlan from rememberPlanValue and boxWidth, and a
                // count of 0 or less draws nothing. (dirty shr 3) and 0x70 moves the flag group
                // from bits 7-9 to bits 4-6, e.g. 0x180 becomes 0x30.
                for (index in 0 until count) {
                    drawBox(DayPlan(PlanDefaults.rememberPlanValue(composerImpl), boxWidth), boxFlag, composerImpl, (dirty shr 3) and 0x70)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            // Reached on both the U() path and the body path. When v() returns a scope, its d
            // reruns this method with the same count and mask, the current boxWidth and boxFlag,
            // and changed or 1.
            val scope: z1_2? = composerImpl.v()
            if (scope != null) {
                scope.d = { restartComposer: o0.l_2, _: Int ->
                    drawRepeatedBoxes(count, boxWidth, boxFlag, restartComposer, changed or 1, mask)
                }
            }
        }

        // Replays the path nodes onto the target path, tracking the current point, the start of the
        // current sub-path and the last control point used by reflective curves.
        @JvmStatic
        fun drawPathNodes(list: List<*>, target: m0_2) {
            // target must be an h1.j_2, or the cast throws ClassCastException; its field a is the
            // Android Path that receives every call.
            val path = target as h1.j_2
            // The fill type is read before rewind and passed to f afterwards, as 1 for EVEN_ODD
            // and 0 for any other type.
            val fillType = if (path.a.fillType == Path.FillType.EVEN_ODD) 1 else 0
            path.a.rewind()
            path.f(fillType)
            // previous starts as the first node itself, so the first node's own a and b flags
            // decide reflection for it. An empty list uses n1.h_2.c, and the loop never runs.
            var previous: n1.z_2 = if (list.isEmpty()) {
                n1.h_2.c
            } else {
                list[0] as n1.z_2
            }
            val size = list.size
            var index = 0
            // Coordinates are absolute and start at the origin; ctrl holds the last control point,
            // and segmentStart is where a close returns.
            var currentX = 0.0f
            var currentY = 0.0f
            var ctrlX = 0.0f
            var ctrlY = 0.0f
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            while (index < size) {
                val node = list[index] as n1.z_2
                val androidPath = path.a
                when (node) {
                    is n1.h_2 -> {
                        // A close moves the current point back to the sub-path start and collapses
                        // the control point onto it.
                        androidPath.close()
                        currentX = segmentStartX
                        currentY = segmentStartY
                        ctrlX = currentX
                        ctrlY = currentY
                    }
                    is n1.t_2 -> {
                        // Relative move: current (5, 5) and node (2, -1) give (7, 4), which
                        // becomes both the current point and the sub-path start.
                        val dx = node.c
                        segmentStartX = currentX + dx
                        val dy = node.d
                        segmentStartY = currentY + dy
                        androidPath.rMoveTo(dx, dy)
                        currentX = segmentStartX
                        currentY = segmentStartY
                    }
                    is n1.l_2 -> {
                        currentX = node.c
                        currentY = node.d
                        androidPath.moveTo(currentX, currentY)
                        segmentStartY = currentY
                        segmentStartX = currentX
                    }
                    is n1.s_2 -> {
                        // Line branches move the current point but leave ctrl unchanged.
                        val dy = node.d
                        androidPath.rLineTo(node.c, dy)
                        currentX += node.c
                        currentY += dy
                    }
                    is n1.k_2 -> {
                        currentY = node.d
                        androidPath.lineTo(node.c, currentY)
                        currentX = node.c
                    }
                    is n1.r_2 -> {
                        androidPath.rLineTo(node.c, 0.0f)
                        currentX += node.c
                    }
                    is n1.j_2 -> {
                        // The absolute horizontal and vertical forms reuse currentY or currentX as
                        // the fixed coordinate.
                        androidPath.lineTo(node.c, currentY)
                        currentX = node.c
                    }
                    is n1.x_2 -> {
                        androidPath.rLineTo(0.0f, node.c)
                        currentY += node.c
                    }
                    is n1.y_2 -> {
                        androidPath.lineTo(currentX, node.c)
                        currentY = node.c
                    }
                    is n1.q_2 -> {
                        // The second control point and the end point are made absolute by adding
                        // the start. Example: start (10, 0), e,f (4, 3) and g,h (8, 0) give ctrl
                        // (14, 3) and end (18, 0).
                        androidPath.rCubicTo(node.c, node.d, node.e, node.f, node.g, node.h)
                        ctrlX = node.e + currentX
                        ctrlY = node.f + currentY
                        val endX = currentX + node.g
                        currentY = node.h + currentY
                        currentX = endX
                    }
                    is n1.i_2 -> {
                        androidPath.cubicTo(node.c, node.d, node.e, node.f, node.g, node.h)
                        ctrlX = node.e
                        ctrlY = node.f
                        currentX = node.g
                        currentY = node.h
                    }
                    is n1.v_2 -> {
                        val reflectX: Float
                        val reflectY: Float
                        // The first control offset reflects the previous control point through the
                        // current point only when previous.a is set. Example: current (10, 10) and
                        // ctrl (6, 8) give (4, 2); otherwise the offset is (0, 0).
                        if (previous.a) {
                            reflectX = currentX - ctrlX
                            reflectY = currentY - ctrlY
                        } else {
                            reflectX = 0.0f
                            reflectY = 0.0f
                        }
                        androidPath.rCubicTo(reflectX, reflectY, node.c, node.d, node.e, node.f)
                        ctrlX = node.c + currentX
                        ctrlY = node.d + currentY
                        val endX = currentX + node.e
                        currentY = node.f + currentY
                        currentX = endX
                    }
                    is n1.n_2 -> {
                        // currentX and currentY temporarily hold the reflected first control
                        // point, e.g. (10, 10) with ctrl (6, 8) becomes (14, 12). They are
                        // overwritten with the end point after cubicTo.
                        if (previous.a) {
                            val two = 2f
                            currentX = currentX * two - ctrlX
                            currentY = two * currentY - ctrlY
                        }
                        androidPath.cubicTo(currentX, currentY, node.c, node.d, node.e, node.f)
                        ctrlX = node.c
                        ctrlY = node.d
                        currentX = node.e
                        currentY = node.f
                    }
                    is n1.u_2 -> {
                        val dx1 = node.d
                        val dx2 = node.e
                        val dy2 = node.f
                        androidPath.rQuadTo(node.c, dx1, dx2, dy2)
                        // The single control point is stored in absolute form in ctrl so that a
                        // following smooth quad can reflect it.
                        ctrlX = node.c + currentX
                        ctrlY = dx1 + currentY
                        currentX += dx2
                        currentY += dy2
                    }
                    is n1.m_2 -> {
                        ctrlY = node.d
                        currentX = node.e
                        currentY = node.f
                        androidPath.quadTo(node.c, ctrlY, currentX, currentY)
                        ctrlX = node.c
                    }
                    is n1.w_2 -> {
                        val reflectX: Float
                        val reflectY: Float
                        // Reflection here depends on previous.b, not a. The reflected control is
                        // kept in absolute form in ctrl, so a chain of smooth quads keeps
                        // reflecting.
                        if (previous.b) {
                            reflectX = currentX - ctrlX
                            reflectY = currentY - ctrlY
                        } else {
                            reflectX = 0.0f
                            reflectY = 0.0f
                        }
                        val dy = node.d
                        androidPath.rQuadTo(reflectX, reflectY, node.c, dy)
                        val endX = currentX + node.c
                        ctrlY = reflectY + currentY
                        ctrlX = reflectX + currentX
                        currentY = dy + currentY
                        currentX = endX
                    }
                    is n1.o_2 -> {
                        // The current point briefly holds the reflected control, e.g. (10, 10)
                        // with ctrl (6, 8) gives (14, 12). That control is then copied to ctrl
                        // before the end point replaces it.
                        if (previous.b) {
                            val two = 2f
                            currentX = currentX * two - ctrlX
                            currentY = two * currentY - ctrlY
                        }
                        val endY = node.d
                        androidPath.quadTo(currentX, currentY, node.c, endY)
                        val endX = node.c
                        ctrlX = currentX
                        currentX = endX
                        ctrlY = currentY
                        currentY = endY
                    }
                    is n1.p_2 -> {
                        // The arc end is the current point plus (h, i). c, d and e are passed as
                        // doubles, and f and g unchanged. Afterwards ctrl equals the end point, so
                        // a following smooth curve reflects to a zero offset.
                        val endX = node.h + currentX
                        val endY = node.i + currentY
                        drawArc(path, currentX.toDouble(), currentY.toDouble(), endX.toDouble(), endY.toDouble(),
                                node.c.toDouble(), node.d.toDouble(), node.e.toDouble(), node.f, node.g)
                        currentY = endY
                        ctrlY = currentY
                        currentX = endX
                        ctrlX = currentX
                    }
                    is n1.g_2 -> {
                        // Absolute arc: h and i are the end point as given. The start and ctrl
                        // update follow the relative arc above.
                        val endX = node.h.toDouble()
                        val endY = node.i
                        drawArc(path, currentX.toDouble(), currentY.toDouble(), endX, endY.toDouble(),
                                node.c.toDouble(), node.d.toDouble(), node.e.toDouble(), node.f, node.g)
                        currentX = node.h
                        ctrlX = currentX
                        currentY = endY
                        ctrlY = currentY
                    }
                }
                // previous is updated only after the node is drawn, so each smooth node sees the
                // flags of the node before it.
                index++
                previous = node
            }
        }
    }
}
