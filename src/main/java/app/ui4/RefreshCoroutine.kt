/*
 * Reads the repository's pending count and passes it back to refresh.
 */
package app.ui4

import app.tasks.TaskRepository

suspend fun refreshCoroutine(tasks: TaskRepository) {
    val pending = tasks.pendingCount()
    tasks.refresh(pending)
}
