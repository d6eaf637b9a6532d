/*
 * Suspends for 500 ms, then runs the given action once.
 */
package app.ui4

import kotlinx.coroutines.delay

suspend fun DelayedInvoke500ms(action: () -> Unit) { delay(500); action() }
