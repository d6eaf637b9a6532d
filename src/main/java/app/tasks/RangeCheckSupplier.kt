/*
 * Reports whether the position can move: mode 0 is true when current() is above 0, other modes
 * when current() is below maximum(). With current 0 and maximum 5, mode 0 gives false and mode 1
 * gives true.
 */
package app.tasks

class RangeCheckSupplier(
    val owner: BoundedPosition,
    val mode: Int,
) : Function0<Boolean> {

    fun canMove(): Boolean {
        return when (mode) {
            0 -> {
                val current = owner.current()
                current > 0
            }
            else -> {
                val current = owner.current()
                val maximum = owner.maximum()
                current < maximum
            }
        }
    }

    override fun invoke(): Boolean {
        return when (mode) {
            0 -> canMove()
            else -> canMove()
        }
    }
}
