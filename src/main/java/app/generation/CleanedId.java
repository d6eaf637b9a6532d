/*
 * Wraps one id string as a value whose equality, hash and printed form all depend on that string
 * alone.
 */
package app.generation;

import l.AnimationHelper;
import app.settings.Intrinsics;

public final class CleanedId {

    public final String id;

    public CleanedId(String id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanedId)) {
            return false;
        }
        CleanedId cleanedId = (CleanedId) obj;
        if (!Intrinsics.P(this.id, cleanedId.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the id's own hashCode(), so a null id throws NullPointerException here even
        // though the constructor stores one.
        return this.id.hashCode();
    }

    public final String toString() {
        // Prints as CleanedID(id=...), with an upper-case D unlike the class name.
        return AnimationHelper.l(new StringBuilder("CleanedID(id="), this.id, ')');
    }
}
