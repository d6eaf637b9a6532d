// Stand-in: R8-merged lambda holder of animation-core (G = the executor of its seeking SnapshotStateObserver, which runs each change notification at once; the library's lambda class is private to it).
package b

object j0 {
    @JvmField
    val G: (() -> Unit) -> Unit = { it() }
}
