// Stand-in: R8 name for Compose's RecomposeScopeImpl as endRestartGroup returns it (ScopeUpdateScope); d = block hands on to updateScope.
package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias z1_2 = ScopeUpdateScope

var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(block) = updateScope(block)
