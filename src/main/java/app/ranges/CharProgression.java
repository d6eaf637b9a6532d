/*
 * Base for an iterable run of chars with step fixed at 1. The last bound is computed through
 * ComposeUtils.getProgressionLastElement, and each iterator call builds a new
 * CharProgressionIterator from the three fields.
 */
package app.ranges;

import java.util.Iterator;

import app.ui2.ComposeUtils;
import markers.MappedMarker;

public abstract class CharProgression implements Iterable<Character>, MappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        this.last = (char) ComposeUtils.getProgressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator<Character> iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
