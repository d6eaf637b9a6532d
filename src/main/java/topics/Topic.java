/*
 * Value type for one topic, identified by its taxonomy version, model version and topic code. Two
 * topics are equal only when all three fields match, and hashCode mixes all three, so equal topics
 * hash alike. toString lists the three fields by name inside "Topic { ... }".
 */
package topics;

import app.ui.compose.LongHashing;

import l.AnimationHelper;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic other = (Topic) obj;
        return this.taxonomyVersion == other.taxonomyVersion && this.modelVersion == other.modelVersion && this.topicCode == other.topicCode;
    }

    @Override
    public final int hashCode() {
        // The taxonomy version's hash is multiplied by 31 and combined with the model version by
        // LongHashing, and the topic code's hash is added last.
        return Integer.hashCode(this.topicCode) + LongHashing.hashInto(this.modelVersion, Long.hashCode(this.taxonomyVersion) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=");
        builder.append(this.modelVersion);
        builder.append(", TopicCode=");
        return LongHashing.concat("Topic { ", AnimationHelper.closeWithInt(builder, this.topicCode, " }"));
    }
}
