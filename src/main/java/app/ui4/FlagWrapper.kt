/*
 * Keeps one boolean and composes FlagContent with it as the flag.
 */
package app.ui4

import androidx.compose.runtime.Composable

internal class FlagWrapper(private val enabled: Boolean) {
    @Composable
    fun Content() {
        FlagContent(flag = enabled)
    }
}
