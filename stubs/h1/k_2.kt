// Stand-in: R8 name for androidx.compose.ui.graphics.AndroidPathMeasure (k_2(measure) = its internal constructor); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.graphics.AndroidPathMeasure

typealias k_2 = AndroidPathMeasure

/** AndroidPathMeasure(measure); the unused vararg keeps it apart from the real (internal) constructor. */
fun k_2(measure: android.graphics.PathMeasure, vararg none: Unit): AndroidPathMeasure = AndroidPathMeasure(measure)
