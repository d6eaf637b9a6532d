// Stand-in: kotlin.sequences.GeneratorSequence (private in the stdlib); holds the two functions the copied iterator in src calls.
package sequence

internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
