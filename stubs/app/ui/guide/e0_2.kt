// Stand-in: navigation-compose's internal predictive-back event collector as R8 left it in SelectionAnimationCoroutine (kind, in-back flag, progress value); only the library builds it.
package app.ui.guide

import kotlinx.coroutines.flow.FlowCollector

class e0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("back-event collection is internal to navigation-compose")
    }
}
