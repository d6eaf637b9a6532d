package coroutines;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.DatabaseDetails;

/**
 * The fields of a user's record as the database stores them. Each value is taken from its argument,
 * or, when the argument's bit in omitted is set, from details (or a new account's default when
 * details is null). Bits 1 to 10 stand for the arguments in order, bits 11 and 12 for the custom
 * model lists (never passed) and bit 13 for freeImagesGenerated.
 */
public final class UserDocument {
    private UserDocument() {
    }

    public static Map<String, Object> buildFields(DatabaseDetails details, Integer imagesGenerated, String lastSyncDate, String adLimitReachedDate, String subscriptions, String accountCreationDate, Boolean isBanned, Integer nsfwTriggerCounter, String password, String reportedImages, Integer fluxImagesGenerated, Integer freeImagesGenerated, int omitted) {
        boolean known = details != null;
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("imagesGenerated", (omitted & 2) != 0 ? (known ? details.imagesGenerated : 0) : imagesGenerated);
        fields.put("lastSyncDate", (omitted & 4) != 0 ? (known ? details.lastSyncDate : "") : lastSyncDate);
        fields.put("adLimitReachedDate", (omitted & 8) != 0 ? (known ? details.adLimitReachedDate : "") : adLimitReachedDate);
        fields.put("subscriptions", (omitted & 16) != 0 ? (known ? details.subscriptions : "") : subscriptions);
        fields.put("accountCreationDate", (omitted & 32) != 0 ? (known ? details.accountCreationDate : "") : accountCreationDate);
        fields.put("isBanned", (omitted & 64) != 0 ? (known && details.isBanned) : isBanned);
        fields.put("nsfwTriggerCounter", (omitted & 128) != 0 ? (known ? details.nsfwTriggerCounter : 0) : nsfwTriggerCounter);
        fields.put("password", (omitted & 256) != 0 ? (known ? details.password : "") : password);
        fields.put("reportedImages", (omitted & 512) != 0 ? (known ? details.reportedImages : "") : reportedImages);
        fields.put("fluxImagesGenerated", (omitted & 1024) != 0 ? (known ? details.fluxImagesGenerated : 0) : fluxImagesGenerated);
        fields.put("customBaseModels", known ? details.customBaseModels : "");
        fields.put("customLoraModels", known ? details.customLoraModels : "");
        fields.put("freeImagesGenerated", (omitted & 8192) != 0 ? (known ? details.freeImagesGenerated : 0) : freeImagesGenerated);
        return fields;
    }
}
