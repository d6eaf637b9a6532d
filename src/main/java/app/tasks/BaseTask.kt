package app.tasks

/**
 * A task whose result is computed on demand by execute.
 */
interface BaseTask {
    fun execute(): Any?
}
