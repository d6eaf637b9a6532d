/*
 * Value record grouping a list of models under a name and a class id, with equality, hashing and
 * text form over all three fields.
 */
package app.ui4;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;

import java.util.List;

public final class ModelClass {
    public final String name;
    public final String classId;
    public final List models;

    /**
     * No null checks are made here, but hashCode calls hashCode on name and models directly, so
     * those two must be non-null for hashing.
     */
    public ModelClass(String name, String classId, List models) {
        this.name = name;
        this.classId = classId;
        this.models = models;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelClass)) {
            return false;
        }
        ModelClass modelClass = (ModelClass) obj;
        return Intrinsics.areEqual(this.name, modelClass.name) && Intrinsics.areEqual(this.classId, modelClass.classId) && Intrinsics.areEqual(this.models, modelClass.models);
    }

    public final int hashCode() {
        // The name's hash times 31 seeds combineHash with classId, and the list's hash is added
        // last without a further multiply.
        return this.models.hashCode() + HashUtils.combineHash(this.classId, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelClass(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.classId);
        sb.append(", models=");
        sb.append(this.models);
        sb.append(')');
        return sb.toString();
    }
}
