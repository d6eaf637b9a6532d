// Stand-in: a library-internal suspend block over a Transition as R8 left it in PageActionLambda; only the library builds it.
package app.elraria

import kotlin.coroutines.Continuation

class c2_2(@JvmField val transition: f2_2, @JvmField val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        throw UnsupportedOperationException("transition coroutine is internal to Compose animation")
    }
}
