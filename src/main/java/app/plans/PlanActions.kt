package app.plans

/** Click handler of a plan card (kind 1): hands the chosen plan id on to onSelect. */
class PlanActions(private val kind: Int, private val onSelect: Function1<Any?, Any?>?) : Function1<Any?, Any?> {
    override fun invoke(planId: Any?): Any? {
        onSelect!!.invoke(planId)
        return Unit
    }
}
