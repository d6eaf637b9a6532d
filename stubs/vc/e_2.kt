// Stand-in: R8 name for kotlinx.coroutines.flow.Flow as SelectionAnimationCoroutine collects it (b(collector) = collect); hands on to the real one.
package vc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias e_2 = Flow<Any?>

suspend fun Flow<Any?>.b(collector: FlowCollector<Any?>) = collect(collector)
