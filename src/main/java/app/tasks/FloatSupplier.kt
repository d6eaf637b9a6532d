/*
 * Supplies a Float from the owner's position: mode 0 gives current() and any other mode gives
 * maximum(), each read fresh on every call and converted with toFloat.
 */
package app.tasks

class FloatSupplier(
    val owner: FloatOwner,
    val mode: Int,
) : Function0<Float> {

    fun currentValue(): Float {
        return when (mode) {
            0 -> {
                val position = owner.position
                position.current().toFloat()
            }
            else -> {
                val position = owner.position
                position.maximum().toFloat()
            }
        }
    }

    override fun invoke(): Float {
        return when (mode) {
            0 -> currentValue()
            else -> currentValue()
        }
    }
}
