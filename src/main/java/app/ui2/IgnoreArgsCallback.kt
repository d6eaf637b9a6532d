/*
 * Callback for a ModelAction and a String that ignores both and does nothing.
 */
package app.ui2

import app.ui4.ModelAction

val IgnoreArgsCallback: (ModelAction, String) -> Unit = { _, _ -> }
