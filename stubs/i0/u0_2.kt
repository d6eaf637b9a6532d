// Stand-in: foundation's internal TextPreparedSelectionState (a = the cached x position, the i0.k0 prepared selection's e), as R8 left it in KeyInputModifierContent; the same one-field holder.
package i0

class u0_2 : k0.CachedX {
    override var a: Float? = null
}
