/*
 * Provides a three-argument callback that takes a flow collector and a throwable, ignores both,
 * and only marks the shared BooleanRef as handled.
 */
package app.ui.lambdas

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine(
    @JvmField val handled: Ref.BooleanRef,
    completion: Continuation<Unit>?,
) : cc.h_2(3, completion), Function3<FlowCollector<Any?>?, Throwable?, Continuation<Unit>?, Any?> {

    override fun invoke(flowCollector: FlowCollector<Any?>?,
                        throwable: Throwable?,
                        continuation: Continuation<Unit>?): Any? {
        // Each call runs a new instance at once through invokeSuspend and returns Unit.
        ErrorHandlerCoroutine(handled, continuation).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? { val obj = cc.raw(resultBox)
        handled.element = true
        return Unit
    }
}
