package sequence

import java.util.NoSuchElementException

internal class GeneratorSequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    private fun calcNext() {
        // The first call asks for the initial value; later calls derive from the value that next
        // left in nextValue.
        nextValue = if (nextState == -2) generator.getInitialValue() else generator.getNextValue(nextValue!!)
        // A null value ends the sequence; state 0 is never recomputed.
        nextState = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue!!
        // nextValue is kept: the following element is computed from it in calcNext
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }
}
