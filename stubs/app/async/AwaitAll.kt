// Stand-in: kotlinx.coroutines' internal awaitAll machinery (AwaitAll, its nodes and handler disposer, CancellableContinuationImpl and its state), as R8 left it in app/settings/Intrinsics.kt; only the library builds it.
package app.async

import app.continuations.Resumable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** The awaited values: the real Deferred. */
typealias AsyncResult = Deferred<*>

/** A Deferred as the awaiting code starts it and watches its completion: the real Job. */
typealias JobState = Job

/** Job.invokeOnCompletion with the library's completion node. */
fun Job.onCompletion(node: AwaitNode): DisposableHandle = invokeOnCompletion { node.invoke(it) }

/** kotlinx.coroutines' internal Incomplete state marker. */
interface PendingState

class AwaitGroup(val deferreds: Array<AsyncResult>)

class AwaitNode(val group: AwaitGroup, val call: CancellableCall) {
    var handle: DisposableHandle? = null

    fun invoke(cause: Throwable?): Unit = throw UnsupportedOperationException("AwaitAllNode is internal to kotlinx.coroutines")

    companion object {
        @JvmField
        val DISPOSER = Field<AwaitNode, DisposeOnCancel>("AwaitAllNode.disposer")
    }
}

class DisposeOnCancel(val nodes: Array<AwaitNode>) : (Throwable?) -> Unit {
    fun disposeAll(): Unit = throw UnsupportedOperationException("DisposeHandlersOnCancel is internal to kotlinx.coroutines")

    override fun invoke(cause: Throwable?) = disposeAll()
}

class CancellableCall(val resumeMode: Int, val delegate: Resumable) {
    fun initCancellability(): Unit = throw UnsupportedOperationException("CancellableContinuationImpl is internal to kotlinx.coroutines")

    fun invokeOnCancellation(handler: DisposeOnCancel): Unit =
        throw UnsupportedOperationException("CancellableContinuationImpl is internal to kotlinx.coroutines")

    fun getResult(): Any? = throw UnsupportedOperationException("CancellableContinuationImpl is internal to kotlinx.coroutines")

    companion object {
        @JvmField
        val STATE = Field<CancellableCall, Any?>("CancellableContinuationImpl.state")
    }
}

/** The library's atomic field updaters over its internal fields. */
class Field<T, V>(private val what: String) {
    fun get(owner: T): V = throw UnsupportedOperationException("$what is internal to kotlinx.coroutines")

    fun set(owner: T, value: V): Unit = throw UnsupportedOperationException("$what is internal to kotlinx.coroutines")
}
