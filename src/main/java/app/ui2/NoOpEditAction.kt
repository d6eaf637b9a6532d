/*
 * A shared edit action that ignores both arguments and does nothing.
 */
package app.ui2

import app.ui4.ModelAction

val NoOpEditAction: (ModelAction, String) -> Unit = { _, _ -> }
