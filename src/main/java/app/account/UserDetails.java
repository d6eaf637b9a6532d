/*
 * Value holder pairing a user id with a display name; equals, hashCode and toString each use both.
 */
package app.account;

import app.animation.AnimationHelper;

// What it does: Holds a user's id and display name.
public final class UserDetails {
    public final String id;
    public final String displayName;

    public UserDetails(String id, String displayName) {
        ob.x_2.Y(id, "id");
        ob.x_2.Y(displayName, "displayName");
        this.id = id;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetails)) {
            return false;
        }
        UserDetails other = (UserDetails) obj;
        return ob.x_2.P(this.id, other.id) && ob.x_2.P(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the displayName hash. For example, id "a" (97) and name "b"
        // (98) give 97 * 31 + 98 = 3105.
        return this.displayName.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserDetails(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        // displayName and ')' are appended by AnimationHelper.finishBuilder.
        return AnimationHelper.finishBuilder(sb, this.displayName, ')');
    }
}
