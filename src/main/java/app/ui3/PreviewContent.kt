/*
 * Renders Coroutines.previewA when paddingState is zero and Coroutines.previewB for any other
 * value.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.support.Coroutines

class PreviewContent(
    val testFlag: Int,
    val paddingState: Int
) {

    @Composable
    fun render() {
        if (paddingState == 0) {
            Coroutines.previewA()

        } else {

            Coroutines.previewB()
        }
    }
}
