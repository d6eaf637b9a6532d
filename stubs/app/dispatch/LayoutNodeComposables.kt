// Stand-in: invented name for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters, the same objects as y1.f_2; hands on to the real ones.
package app.dispatch

object LayoutNodeComposables {
    @JvmField
    val constructor: () -> Any = y1.f_2.b

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = y1.f_2.c

    @JvmField
    val setCompositionLocalMap: Function2<Any?, Any?, Unit> = y1.f_2.d

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = y1.f_2.e

    @JvmField
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> = y1.f_2.f
}
