/*
 * Immutable record of a tracked query holding its id, its spec, a last-use number, and complete
 * and active flags. All five fields are compared, hashed and printed.
 */
package app.sync;

import ma.g_2;

public final class TrackedQuery {

    public final boolean active;
    public final boolean complete;
    public final long lastUse;
    public final g_2 querySpec;
    public final long queryId;

    public TrackedQuery(long queryId, g_2 querySpec, long lastUse, boolean complete, boolean active) {
        this.queryId = queryId;
        // Rejects specs where c() is true but b() is false; the message describes these as
        // non-default queries that load all data.
        if (querySpec.c() && !querySpec.b()) {
            throw new IllegalArgumentException("Can't create TrackedQuery for a non-default query that loads all data");
        }
        this.querySpec = querySpec;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        // A null argument or any other class returns false before the field comparison.
        if (obj == null || obj.getClass() != TrackedQuery.class) {
            return false;
        }
        TrackedQuery trackedQuery = (TrackedQuery) obj;
        if (this.queryId != trackedQuery.queryId || !this.querySpec.equals(trackedQuery.querySpec) || this.lastUse != trackedQuery.lastUse || this.complete != trackedQuery.complete || this.active != trackedQuery.active) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain over queryId, querySpec, lastUse, complete and active, the same
        // fields equals checks, so equal objects get equal hashes.
        return Boolean.valueOf(this.active).hashCode() + ((Boolean.valueOf(this.complete).hashCode() + ((Long.valueOf(this.lastUse).hashCode() + ((this.querySpec.hashCode() + (Long.valueOf(this.queryId).hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackedQuery{id=" + this.queryId + ", querySpec=" + this.querySpec + ", lastUse=" + this.lastUse
                + ", complete=" + this.complete + ", active=" + this.active + "}";
    }
}
