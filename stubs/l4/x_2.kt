// Stand-in: the item content (items, two states) R8 grouped into navigation-compose's lambda class x_2, as left in DispatchingLambda kind 24; what it draws is not in the sources, so invoking it throws.
package l4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class x_2(val items: List<*>, val first: MutableState<*>, val second: MutableState<*>, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the lambda group x_2 (kind $kind) is internal to the R8 build")
}
