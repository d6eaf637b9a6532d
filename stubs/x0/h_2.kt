// Stand-in: runtime-saveable's internal SaveableStateHolderImpl (a = saved states, b = registries by key), as R8 left it in DispatchingLambda and DefaultProvider; the real holder is rememberSaveableStateHolder().
package x0

class h_2(@JvmField val a: MutableMap<Any?, Any?>) {
    @JvmField val b: MutableMap<Any?, Any?> = LinkedHashMap()
}
