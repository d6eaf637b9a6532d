/*
 * Routes a value to next according to mode. Modes 0 to 4 return Unit, and the remaining modes
 * return a mapped throwable or null.
 */
package app.ui4

import app.ui3.ImageSource

fun ItemMapper(mode: Int, next: (Any?) -> Any?, value: Any?): Any? {
    when (mode) {
        0 -> {
            var index = (value as Number).toInt()
            // Clamp the index into 0..2
            if (index !in 0..2) {
                // For example, -5 becomes 0 and 9 becomes 2.
                index = if (index < 0) 0 else 2
            }
            next(index)
            return Unit
        }
        1 -> {
            next(value as String)
            return Unit
        }
        2, 3, 4 -> {
            onItem(next, value as ImageSource)
            return Unit
        }
        else -> {
            val error = value as Throwable
            // Keep the mapped exception only when its message matches the original one
            return runCatching {
                val mapped = next(error) as Throwable
                if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
            }.getOrNull()
        }
    }
}

private fun onItem(next: (Any?) -> Any?, value: ImageSource) {
    next(value)
}
