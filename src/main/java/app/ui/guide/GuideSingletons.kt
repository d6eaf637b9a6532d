package app.ui.guide

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The guide lists' fixed composable slots. */
object GuideSingletons {
    /** The item an empty list shows in place of its entries: nothing. */
    @JvmField
    val emptyContent: @Composable LazyItemScope.() -> Unit = {}
}
