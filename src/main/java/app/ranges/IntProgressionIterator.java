/*
 * Int counterpart of the char walk: it moves next by step until it equals last and returns each
 * value through nextInt.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public int next;
    public boolean notFinished;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        // A non-empty walk needs first <= last for a positive step, or first >= last otherwise.
        // For example, (5, 1, 1) is empty, so hasNext is false immediately.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.notFinished = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // next advances only while i differs from last. The call that returns last clears
        // notFinished instead of advancing.
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.notFinished) {
                throw new NoSuchElementException();
            }
            this.notFinished = false;
        }
        return i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.notFinished;
    }
}
