/*
 * Value type for version data: a latest version number, a list of version specs and a must-update
 * flag. Equality, hashing and the text form all use these three fields, so equal objects hash
 * alike.
 */
package app.account;

import java.util.List;

public final class VersionInfo {

    public final int latestVersion;

    public final List versionSpecs;

    public final boolean mustUpdate;

    public VersionInfo(int latestVersion, List versionSpecs, boolean mustUpdate) {
        ob.x_2.Y(versionSpecs, "versionSpecs");
        this.latestVersion = latestVersion;
        this.versionSpecs = versionSpecs;
        this.mustUpdate = mustUpdate;
    }

    public final int getLatestVersion() {
        return this.latestVersion;
    }

    public final boolean getMustUpdate() {
        return this.mustUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo versionInfo = (VersionInfo) obj;
        if (this.latestVersion != versionInfo.latestVersion) {
            return false;
        }
        // List equality goes through ob.x_2.P, while hashCode calls versionSpecs.hashCode()
        // directly and so needs a non-null list.
        if (!ob.x_2.P(this.versionSpecs, versionInfo.versionSpecs)) {
            return false;
        }
        return this.mustUpdate == versionInfo.mustUpdate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (latestVersion hash * 31 + list hash) * 31 + flag bit; with
        // latestVersion 3, an empty list (hash 1) and mustUpdate true this gives (93 + 1) * 31 + 1
        // = 2915.
        int versionHash = Integer.hashCode(this.latestVersion) * 31;
        int combined = (this.versionSpecs.hashCode() + versionHash) * 31;
        int mustUpdateBit = this.mustUpdate ? 1 : 0;
        int mustUpdateHash = mustUpdateBit;
        if (mustUpdateBit != 0) {
            mustUpdateHash = 1;
        }
        return combined + mustUpdateHash;
    }

    @Override
    public final String toString() {
        return "VersionInfo(latestVersion=" + this.latestVersion + ", versionSpecs=" + this.versionSpecs + ", mustUpdate=" + this.mustUpdate + ")";
    }
}
