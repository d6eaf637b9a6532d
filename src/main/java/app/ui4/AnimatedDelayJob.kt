/*
 * Forwards the index and lb.q_2.c3(500) to h on the given scheme.
 */
package app.ui4

import b0.h

suspend fun animatedDelayJob(colorScheme: b0.k0, index: Int) {
    colorScheme.h(index, lb.q_2.c3(500))
}
