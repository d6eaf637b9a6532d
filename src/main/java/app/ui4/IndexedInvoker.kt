/*
 * Each time it is invoked, it maps a fixed position index to an action code and passes that code
 * to the callback together with the snapshot's id.
 */
package app.ui4

import app.generation.GenerationSnapshot

internal class IndexedInvoker(
    private val index: Int,
    private val callback: (Int, String) -> Unit,
    private val source: GenerationSnapshot
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // Example: index 3 sends code 5. Indexes 2 and 13 both send 2, and index 6 or any index
        // outside 0 to 13 sends 0.
        when (index) {
            0 -> callback(11, source.id)
            1 -> callback(1, source.id)
            2 -> callback(2, source.id)
            3 -> callback(5, source.id)
            4 -> callback(4, source.id)
            5 -> callback(12, source.id)
            6 -> callback(0, source.id)
            7 -> callback(6, source.id)
            8 -> callback(13, source.id)
            9 -> callback(10, source.id)
            10 -> callback(3, source.id)
            11 -> callback(9, source.id)
            12 -> callback(7, source.id)
            13 -> callback(2, source.id)
            else -> callback(0, source.id)
        }
    }
}
