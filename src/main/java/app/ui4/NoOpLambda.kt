/*
 * File-private singleton action whose invoke does nothing.
 */
package app.ui4

private object NoOpLambda : () -> Unit {
    override fun invoke() {
    }

}
