package app.dispatch

import app.ui.lambdas.SelectionConfig

object Coroutines {
    /**
     * Runs after CompositeLambda kind 8 has stored the picked index: the selection callback first,
     * then the follow-up one. config carries nothing the callers read.
     */
    fun onSelect(onSelect: () -> Unit, onDone: () -> Unit, config: SelectionConfig) {
        onSelect()
        onDone()
    }
}
