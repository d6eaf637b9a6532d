/*
 * Supplies an offset or triggers a refresh, depending on mode: mode 0 wraps W(0L) of the
 * coordinates in positionState, or the packed constant when there are none; mode 1 wraps
 * cachedOffset; any other mode calls owner.refresh and returns Unit.
 */
package app.tasks

import w1.*
import o0.getValue

class OffsetSupplier(
    val owner: OffsetOwner,
    val mode: Int,
) : Function0<Any> {

    fun currentOffset(): Long {
        return when (mode) {
            0 -> {
                val coordinates = owner.positionState.getValue() as w1.t_2?
                // 9205357640488583168L is the packed "unspecified" offset
                coordinates?.W(0L) ?: 9205357640488583168L
            }
            else -> owner.cachedOffset
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> g1.c_2(currentOffset())
            1 -> g1.c_2(currentOffset())
            else -> {
                owner.refresh()
                Unit
            }
        }
    }
}
