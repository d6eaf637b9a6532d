/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so the
 * call can be made later with a composer. Each constructor fixes caseId and spreads its arguments
 * over shared untyped fields whose meaning depends on the case. render casts the fields back by
 * caseId and treats every value other than 0 as the style sheet case, while invoke only unpacks
 * the composer and an integer before calling render.
 */
package app.ui.compose

import android.graphics.Bitmap
import app.ui2.ShowStyleSheet

/**
 * Wrapper for block -> invoke operation
 * - caseId selects block
 * */
class ComposeBlockInvoker : kotlin.jvm.internal.k_2, ic.e_2 {
    val caseId: Int
    val flags: Int
    /**
     * first and scope hold the title and bitmap in case 1 but the transition and modifier in case
     * 0, so a change to either constructor must match the casts in render.
     */
    val first: Any?
    val scope: Any?
    val third: wb.c_2
    val second: Any?
    val onAction: ic.c_2
    val fourth: wb.c_2
    /**
     * flags and changed swap roles: in case 0, flags with bit 1 set is passed before changed to
     * sc.c0_2.e, while in case 1 flags is ShowStyleSheet's first argument and changed with bit 1
     * set goes to withComposer.
     */
    val changed: Int

    /**
     * Sets caseId 1, the ShowStyleSheet branch.
     */
    constructor(
        flags: Int,
        title: String,
        bitmap: Bitmap,
        third: ic.a_2,
        second: ic.a_2,
        onAction: ic.c_2,
        fourth: ic.a_2,
        changed: Int,
    ) : super(2) {
        caseId = 1
        this.flags = flags
        first = title
        scope = bitmap
        this.third = third
        this.second = second
        this.onAction = onAction
        this.fourth = fourth
        this.changed = changed
    }

    constructor(
        transition: s.f2_2,
        modifier: a1.m_2,
        onAction: ic.c_2,
        alignment: a1.c_2,
        third: ic.c_2,
        fourth: ic.g_2,
        flags: Int,
        changed: Int,
    ) : super(2) {
        caseId = 0
        first = transition
        scope = modifier
        this.onAction = onAction
        second = alignment
        this.third = third
        this.fourth = fourth
        this.flags = flags
        this.changed = changed
    }

    /**
     * invocation of call
     * */
    fun render(composer: o0.l_2, callChanged: Int) {
        when (caseId) {
            0 -> {
                sc.c0_2.e(
                    first as s.f2_2,
                    scope as a1.m_2,
                    onAction,
                    second as a1.c_2,
                    third as ic.c_2,
                    fourth as ic.g_2,
                    composer,
                    m8.a_2.M(flags or 1),
                    changed,
                )
                return
            }
            else -> {
                withComposer(composer, m8.a_2.M(changed or 1)) { ShowStyleSheet(
                    flags,
                    first as String,
                    scope as Bitmap,
                    third as () -> Unit,
                    second as () -> Unit,
                    onAction as (Int) -> Unit,
                    fourth as () -> Unit,
                ) }
                return
            }
        }
    }

    /**
     * o must be an o0.l_2 and o1 a Number or the casts throw ClassCastException; wb.x_2.a is
     * returned after render.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = wb.x_2.a
        when (caseId) {
            0 -> {
                render(o as o0.l_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                render(o as o0.l_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
