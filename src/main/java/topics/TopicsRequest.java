/*
 * Parameters for a topics call: the ads SDK name, which must not be null, and whether the call
 * should be recorded as an observation. The class supplies value equality over both fields.
 */
package topics;

import app.settings.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest other = (TopicsRequest) obj;
        String otherName = other.adsSdkName;
        return Intrinsics.areEqual(this.adsSdkName, otherName) && this.shouldRecordObservation == other.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and the flag's hash is added, so requests that are
        // equal under equals hash alike.
        return Boolean.hashCode(this.shouldRecordObservation) + (this.adsSdkName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text names the platform's GetTopicsRequest, not this class.
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
