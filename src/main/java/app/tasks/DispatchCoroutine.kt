/*
 * Suspends on connector.a with the request, then calls onComplete.a only when a callback was
 * given.
 */
package app.tasks

import x.a
import sc.a

class DispatchCoroutine(
    val connector: x.m_2,
    val request: x.k_2,
    val onComplete: sc.m0_2?,
) {
    suspend fun dispatch() {
        this.connector.a(this.request)
        if (this.onComplete != null) {
            this.onComplete.a()
        }
    }
}
