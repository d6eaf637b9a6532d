/*
 * Walks chars from first toward last by step and returns each value once, last included. Iteration
 * ends when the notFinished flag is cleared, not through a bound comparison, so next must land
 * exactly on last.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class CharProgressionIterator implements Iterator<Character>, MappedMarker {
    public final int step;
    public final int last;
    public int next;
    public boolean notFinished;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // A progression is empty when first lies above last for a positive step, or below it for a
        // zero or negative one. In that case next is set to last and notFinished is false, so
        // hasNext is false at once.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.notFinished = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override // java.util.Iterator
    public final Character next() {
        return (Character) nextChar();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal always throws UnsupportedOperationException through throwUnsupported.
        throwUnsupported();
    }

    public final Object nextChar() {
        int i = this.next;
        // Example: with first a, last c and step 1, the calls return a, then b, then c. Returning
        // c clears notFinished, and one more call throws NoSuchElementException.
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.notFinished) {
                throw new NoSuchElementException();
            }
            this.notFinished = false;
        }
        return (char) i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.notFinished;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
