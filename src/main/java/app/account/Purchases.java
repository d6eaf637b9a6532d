/*
 * Value pair of a purchase id and an integer type; equals, hashCode and toString each use both
 * fields.
 */
package app.account;

import app.thumbnail.HashUtils;

// What it does: Holds a purchase id and its type.
public final class Purchases {
    public final String id;
    public final int type;

    public Purchases(String id, int type) {
        ob.x_2.Y(id, "id");
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchases)) {
            return false;
        }
        Purchases other = (Purchases) obj;
        return ob.x_2.P(this.id, other.id) && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the type. For example, id "a" (hash 97) with type 2 gives 97 *
        // 31 + 2 = 3009.
        return Integer.hashCode(this.type) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Purchases(id=");
        sb.append(this.id);
        sb.append(", type=");
        // The type value and the closing ')' are appended by HashUtils.finishBuilder.
        return HashUtils.finishBuilder(sb, this.type, ')');
    }
}
