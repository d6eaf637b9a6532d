/*
 * Single-method contract that produces a StateHolder from an ItemIndex, an existing StateHolder
 * and a boolean flag.
 */
package app.session;

import layout.ItemIndex;
import layout.StateHolder;

public interface SessionResolver {
   StateHolder resolve(ItemIndex index, StateHolder sql, boolean preferSlot);
}
