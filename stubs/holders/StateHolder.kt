// Stand-in: invented name for androidx.compose.runtime.saveable.SaveableStateHolder; Provide(key, content, composer, changed) = SaveableStateProvider, handed on to the real one.
package holders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

typealias StateHolder = SaveableStateHolder

@Suppress("UNCHECKED_CAST")
fun SaveableStateHolder.Provide(key: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
