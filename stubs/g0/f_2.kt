// Stand-in: Compose foundation's internal text-field state as R8 left it in ImageEditAction kind 1 (j() = its pending-keyboard channel, or null); only the library builds it.
package g0

interface f_2 {
    fun j(): Any?
}
