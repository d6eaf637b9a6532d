// Stand-in: invented name for ui-graphics' BlendModeColorFilterHelper, the same as h1.n_2 (create(color, blendMode) = the platform filter); hands on to the real one.
package graphics

object BlendFilters {
    val INSTANCE: BlendFilters
        get() = this

    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter = h1.n_2.a(color, blendMode)
}
