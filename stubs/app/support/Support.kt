// Stand-in: R8-merged statics in app/settings/Intrinsics.kt: intercepted = kotlin.coroutines.intrinsics.intercepted, painterResource = Compose ui's painterResource called with an explicit composer; hands on to the real ones.
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.continuations.Resumable
import kotlin.coroutines.intrinsics.intercepted

object Support {
    @JvmStatic
    fun intercepted(continuation: Resumable): Resumable = continuation.intercepted()

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return uncheckedCast<(Composer, Int) -> Painter>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
