// Stand-in: invented name for androidx.compose.ui.node.ComposeUiNode.Companion's node factory and modifier setter (factory() = Constructor, setModifier() = SetModifier), the same objects as y1.f_2; hands on to the real ones.
package node

object NodeOps {
    @JvmStatic
    fun factory(): () -> Any = y1.f_2.b

    @JvmStatic
    fun setModifier(): Function2<Any?, Any?, Unit> = y1.f_2.c
}
