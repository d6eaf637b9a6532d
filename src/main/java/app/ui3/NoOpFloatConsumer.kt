/*
 * A shared Float callback that ignores its value and does nothing.
 */
package app.ui3

internal object NoOpFloatConsumer : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
