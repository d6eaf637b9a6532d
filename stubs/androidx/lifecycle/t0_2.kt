// Stand-in: R8 name for androidx.lifecycle.SavedStateHandle (static f = ACCEPTABLE_CLASSES, private in lifecycle, so it throws).
package androidx.lifecycle

typealias t0_2 = SavedStateHandle

/** ACCEPTABLE_CLASSES: private in lifecycle's SavedStateHandle. */
val SavedStateHandle.Companion.f: Array<Class<*>>
    get() = throw UnsupportedOperationException("SavedStateHandle.ACCEPTABLE_CLASSES is internal to lifecycle")
