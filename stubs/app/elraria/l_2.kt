// Stand-in: animation-core's internal AnimationScope as R8 left it in AnimateStepLambda/PageActionLambda (a() = value, f = velocityVector); only the library builds it.
package app.elraria

class l_2(
    private val value: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField val f: Any?,
    @JvmField val lastFrameTimeNanos: Long,
    @JvmField val targetValue: Any?,
    @JvmField val startTimeNanos: Long,
    @JvmField val onCancel: () -> Unit,
) {
    fun a(): Any? = value
}
