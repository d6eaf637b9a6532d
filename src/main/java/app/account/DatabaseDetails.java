/*
 * Holds one immutable snapshot of the signed-in account's stored details, with value equality over
 * all nineteen fields. Nothing is changed in place. UpdateDetailsAfterSignIn builds a new instance
 * by copying the old fields and swapping the ones that change, and CheckImageCounts reads the
 * three image counters from the current snapshot to decide whether to write. equals accepts null
 * in any reference field, but hashCode dereferences most of them directly, so those must be
 * non-null whenever the object is hashed.
 */
package app.account;

import java.util.Objects;

// Account details of the signed-in user
public final class DatabaseDetails {
    public final String accountId;
    public final String password;
    /**
     * May be null: both equals and hashCode handle null here, and the same holds for versionInfo,
     * subscriptionPass, customBaseModels and customLoraModels.
     */
    public final String models;
    public final VersionInfo versionInfo;
    public final String adLimitReachedDate;
    /**
     * CheckImageCounts compares this with the fetched imagesGenerated count to decide whether the
     * stored document needs rewriting.
     */
    public final int imagesGenerated;
    public final String accountCreationDate;
    public final String reportedImages;
    public final String subscriptions;
    public final String flaggedPrompts;
    public final boolean isBanned;
    public final boolean isTester;
    public final int nsfwTriggerCounter;
    public final String lastSyncDate;
    /**
     * One of the three counters, with imagesGenerated and freeImagesGenerated, that the sign-in
     * sync compares and then replaces in a new snapshot.
     */
    public final int fluxImagesGenerated;
    public final String subscriptionPass;
    public final String customBaseModels;
    public final String customLoraModels;
    public final int freeImagesGenerated;
    /**
     * @param accountId Account identifier.
     * @param password Account password.
     * @param models Available models, if any.
     * @param versionInfo Version information, if any.
     * @param adLimitReachedDate Day on which user reached ad limit.
     * @param imagesGenerated Number of normal images generated.
     * @param accountCreationDate Date on which account was created.
     * @param reportedImages Reported images.
     * @param subscriptions Subscriptions of the user.
     * @param flaggedPrompts Flagged prompts.
     * @param isBanned Whether the user is banned.
     * @param isTester Whether the user is a tester.
     * @param nsfwTriggerCounter Number of NSFW triggers.
     * @param lastSyncDate Last date when details were synced.
     * @param fluxImagesGenerated Number of flux images generated.
     * @param subscriptionPass Subscription token, if any.
     * @param customBaseModels Custom base models, if any.
     * @param customLoraModels Custom lora models, if any.
     * @param freeImagesGenerated Number of free images generated.
     */
    public DatabaseDetails(
        String accountId, String password, String models, VersionInfo versionInfo, String adLimitReachedDate,
        int imagesGenerated, String accountCreationDate, String reportedImages, String subscriptions,
        String flaggedPrompts, boolean isBanned, boolean isTester, int nsfwTriggerCounter, String lastSyncDate,
        int fluxImagesGenerated, String subscriptionPass, String customBaseModels, String customLoraModels, int freeImagesGenerated
    ) {
        this.accountId = accountId;
        this.password = password;
        this.models = models;
        this.versionInfo = versionInfo;
        this.adLimitReachedDate = adLimitReachedDate;
        this.imagesGenerated = imagesGenerated;
        this.accountCreationDate = accountCreationDate;
        this.reportedImages = reportedImages;
        this.subscriptions = subscriptions;
        this.flaggedPrompts = flaggedPrompts;
        this.isBanned = isBanned;
        this.isTester = isTester;
        this.nsfwTriggerCounter = nsfwTriggerCounter;
        this.lastSyncDate = lastSyncDate;
        this.fluxImagesGenerated = fluxImagesGenerated;
        this.subscriptionPass = subscriptionPass;
        this.customBaseModels = customBaseModels;
        this.customLoraModels = customLoraModels;
        this.freeImagesGenerated = freeImagesGenerated;
    }

    public String getAccountCreationDate() {
        return this.accountCreationDate;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public int getImagesGenerated() {
        return this.imagesGenerated;
    }

    public int getNsfwTriggerCounter() {
        return this.nsfwTriggerCounter;
    }

    public String getSubscriptionPass() {
        return this.subscriptionPass;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut, which also returns true for an instance compared with itself even
        // when several fields are null.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(o instanceof DatabaseDetails)) {
            return false;
        }
        DatabaseDetails other = (DatabaseDetails) o;
        // Reference fields go through Objects.equals, so two nulls compare equal, while primitives
        // use ==. Any field added to the class has to be added both here and in hashCode to keep
        // the two consistent.
        return Objects.equals(this.accountId, other.accountId)
            && Objects.equals(this.password, other.password)
            && Objects.equals(this.models, other.models)
            && Objects.equals(this.versionInfo, other.versionInfo)
            && Objects.equals(this.adLimitReachedDate, other.adLimitReachedDate)
            && this.imagesGenerated == other.imagesGenerated
            && Objects.equals(this.accountCreationDate, other.accountCreationDate)
            && Objects.equals(this.reportedImages, other.reportedImages)
            && Objects.equals(this.subscriptions, other.subscriptions)
            && Objects.equals(this.flaggedPrompts, other.flaggedPrompts)
            && this.isBanned == other.isBanned
            && this.isTester == other.isTester
            && this.nsfwTriggerCounter == other.nsfwTriggerCounter
            && Objects.equals(this.lastSyncDate, other.lastSyncDate)
            && this.fluxImagesGenerated == other.fluxImagesGenerated
            && Objects.equals(this.subscriptionPass, other.subscriptionPass)
            && Objects.equals(this.customBaseModels, other.customBaseModels)
            && Objects.equals(this.customLoraModels, other.customLoraModels)
            && this.freeImagesGenerated == other.freeImagesGenerated;
    }

    public VersionInfo getVersionInfo() {
        return this.versionInfo;
    }

    public boolean isTester() {
        return this.isTester;
    }

    @Override
    public int hashCode() {
        // Starts from accountId with no null check, so a null accountId throws
        // NullPointerException. The same holds for password, adLimitReachedDate,
        // accountCreationDate, reportedImages, subscriptions, flaggedPrompts and lastSyncDate.
        int result = this.accountId.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // int overflow. For example, a running value of 2 followed by a field hashing to 5 gives
        // 2*31+5 = 67.
        result = result * 31 + this.password.hashCode();
        // Fields that may be null contribute 0 instead of a hash, so two instances that both have
        // null models still hash alike.
        result = result * 31 + (this.models == null ? 0 : this.models.hashCode());
        result = result * 31 + (this.versionInfo == null ? 0 : this.versionInfo.hashCode());
        result = result * 31 + this.adLimitReachedDate.hashCode();
        result = result * 31 + Integer.hashCode(this.imagesGenerated);
        result = result * 31 + this.accountCreationDate.hashCode();
        result = result * 31 + this.reportedImages.hashCode();
        result = result * 31 + this.subscriptions.hashCode();
        result = result * 31 + this.flaggedPrompts.hashCode();
        // Booleans add 1 for true and 0 for false, so flipping isBanned alone shifts the running
        // value by 1 before the later multiplications.
        result = result * 31 + (this.isBanned ? 1 : 0);
        result = result * 31 + (this.isTester ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.nsfwTriggerCounter);
        result = result * 31 + this.lastSyncDate.hashCode();
        result = result * 31 + Integer.hashCode(this.fluxImagesGenerated);
        result = result * 31 + (this.subscriptionPass == null ? 0 : this.subscriptionPass.hashCode());
        result = result * 31 + (this.customBaseModels == null ? 0 : this.customBaseModels.hashCode());
        result = result * 31 + (this.customLoraModels == null ? 0 : this.customLoraModels.hashCode());
        return result * 31 + Integer.hashCode(this.freeImagesGenerated);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; accountId appears under the label id.
        return "DatabaseDetails(id=" + this.accountId + ", password=" + this.password
            + ", models=" + this.models + ", versionInfo=" + this.versionInfo
            + ", adLimitReachedDate=" + this.adLimitReachedDate + ", imagesGenerated=" + this.imagesGenerated
            + ", accountCreationDate=" + this.accountCreationDate + ", reportedImages=" + this.reportedImages
            + ", subscriptions=" + this.subscriptions + ", flaggedPrompts=" + this.flaggedPrompts
            + ", isBanned=" + this.isBanned + ", isTester=" + this.isTester
            + ", nsfwTriggerCounter=" + this.nsfwTriggerCounter + ", lastSyncDate=" + this.lastSyncDate
            + ", fluxImagesGenerated=" + this.fluxImagesGenerated + ", subscriptionPass=" + this.subscriptionPass
            + ", customBaseModels=" + this.customBaseModels + ", customLoraModels=" + this.customLoraModels
            + ", freeImagesGenerated=" + this.freeImagesGenerated + ")";
    }
}
