/*
 * Creates a new BoundedPosition from the stored index on every invoke.
 */
package app.tasks

class IndexedFactory(
    val index: Int,
) : Function0<BoundedPosition> {

    override fun invoke(): BoundedPosition {
        return BoundedPosition(index)
    }
}
