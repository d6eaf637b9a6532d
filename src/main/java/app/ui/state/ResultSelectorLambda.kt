/*
 * When called, returns the result of source.execute() for kind 0, and the task itself for any
 * other kind.
 */
package app.ui.state

import app.tasks.BaseTask

class ResultSelectorLambda(
    private val kind: Int,
    private val source: BaseTask,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> source.execute()
            else -> source
        }
    }
}
