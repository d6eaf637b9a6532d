/*
 * Exposes an item's type string and amount, plus a shared IndexedCallback(20).
 */
package app.model;

import app.common.IndexedCallback;

public interface ItemSpec {
    IndexedCallback DEFAULT_LIMIT = new IndexedCallback(20);

    String getType();

    int getAmount();
}
