package app.generation;

import app.base.DayPlan;

/**
 * Square 1024 by 1024 size, held as one shared DayPlan instance.
 */
public abstract class DefaultSize {
    static {
        Integer size = 1024;
        defaultSize = new DayPlan(size, size);
    }

    public static final DayPlan defaultSize;
}
