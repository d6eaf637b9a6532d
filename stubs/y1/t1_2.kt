// Stand-in: Compose ui's internal layer/observer owner node (a.d() = the block to run in a node scope), as R8 left it in SwitchLambda case 15; only the library builds it.
package y1

interface t1_2 {
    val a: Holder

    interface Holder {
        fun d(): ((Any?) -> Any?)?
    }
}
