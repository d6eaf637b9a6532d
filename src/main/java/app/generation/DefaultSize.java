/*
 * Holds a shared default size pair of 1024 by 1024, built once when the class loads.
 */
package app.generation;

import kotlin.Pair;

public abstract class DefaultSize {
    static {
        Integer size = 1024;
        defaultSize = new Pair(size, size);
    }

    public static final Pair defaultSize;
}
