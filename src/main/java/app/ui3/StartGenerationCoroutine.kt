/*
 * Wraps every parameter, in declared order plus a trailing null, into a ProgressAnimTask and
 * passes it with the receiver and a final null to v.e3_2.d.
 */
package app.ui3

import android.content.Context
import t1.*

suspend fun t1.x_2.startGenerationCoroutine(
    enabled: Boolean,
    density: s2.b_2,
    firstValue: Int,
    firstCallback: (Any?) -> Unit,
    secondValue: Int,
    secondCallback: (Any?) -> Unit,
    context: Context,
    firstState: o0.e1_2,
    thirdValue: Int,
    secondState: o0.e1_2,
    thirdState: o0.f1_2,
    fourthState: o0.f1_2,
    sharedState: o0.i1_2<Any?>,
    fifthState: o0.f1_2,
    sixthState: o0.f1_2
) {
    // Positions matter: three Ints, two o0.e1_2 and four o0.f1_2 share types, so a swap would
    // still compile yet feed the wrong value.
    v.e3_2.d(
        this,
        ProgressAnimTask(
            enabled,
            density,
            firstValue,
            firstCallback,
            secondValue,
            secondCallback,
            context,
            firstState,
            thirdValue,
            secondState,
            thirdState,
            fourthState,
            sharedState,
            fifthState,
            sixthState, null
        ),
        null
    )
}
