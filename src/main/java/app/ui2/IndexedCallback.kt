package app.ui2

import app.ui.guide.ItemHolder

/** Runs an action for the captured [index]; [kind] selects which action. */
class IndexedCallback(private val index: Int, private val kind: Int, private val target: Any) : () -> Any? {

    /**
     * The listener form uses kind 0, so it reports whatever index it was built with.
     */
    constructor(index: Int, listener: (Int) -> Unit) : this(index, 0, listener)

    override fun invoke(): Any? {
        if (kind in 0..7) {
            notifyListener()
            return Unit
        }
        // Kinds outside 0..7 need target to be an ItemHolder, otherwise this cast throws.
        return (target as ItemHolder).lookup.valueAt(index)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyListener() {
        // Kind 4 only reports the option at index 4
        if (kind == 4 && index != 4) return
        (target as (Int) -> Unit)(index)
    }
}
