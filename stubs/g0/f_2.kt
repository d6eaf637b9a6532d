// Stand-in: Compose foundation's internal text-field state as R8 left it in ImageEditAction kind 1 (j() = its pending-keyboard channel, or null) and CompositeLambda kind 3 (a = its input node); only the library builds it.
package g0

interface f_2 {
    val a: b0_2?
    fun j(): Any?
}
