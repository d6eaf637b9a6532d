// Stand-in: kotlin.ranges.IntProgression as the Java copy of IntRange reads it (first, last and step as fields, isEmpty, iterator); Kotlin's own keeps them behind getters and an internal constructor.
package app.ranges;

import java.util.Iterator;

import app.ui2.ComposeUtils;

public abstract class IntProgression implements Iterable<Integer>, markers.MappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = ComposeUtils.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
