package gallery

import androidx.compose.runtime.MutableState
import data.FileEntry
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an entry's file: isLoading is true while it reads; a file that can't be read leaves its
 * message in error (null after a good read).
 */
class FileLoadTask(
    private val entry: FileEntry,
    private val isLoading: MutableState<Any?>,
    private val error: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine body: p1 is the scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        isLoading.value = true
        try {
            entry.file.readBytes()
            error.value = null
        } catch (e: IOException) {
            error.value = e.message
        } finally {
            isLoading.value = false
        }
    }
}
