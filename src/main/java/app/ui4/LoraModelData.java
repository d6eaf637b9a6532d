/*
 * Immutable record for one model entry: an optional preview resource id, a name, an id, an sdType,
 * optional trigger words, a subscription flag and an optional custom thumbnail. Either constructor
 * can build it, and the shorter one fills in the two custom-model fields. equals, hashCode and
 * toString all cover the same eight fields, so two entries with equal fields are interchangeable
 * as map keys or in sets.
 */
package app.ui4;

import android.graphics.Bitmap;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;

public final class LoraModelData {
    public final Integer modelPreviewImage;
    public final String modelName;
    public final String modelID;
    public final String sdType;
    public final String triggerWords;
    public final boolean requiresSubscription;
    public final boolean isCustomModel;
    public final Bitmap customModelThumbnail;

    /**
     * Builds a non-custom entry: isCustomModel is false and customModelThumbnail is null.
     */
    public LoraModelData(Integer modelPreviewImage, String modelName, String modelID, String sdType, 
                          String triggerWords, boolean requiresSubscription) {
        this(modelPreviewImage, modelName, modelID, sdType, triggerWords, requiresSubscription, false, null);
    }

    public LoraModelData(Integer modelPreviewImage, String modelName, String modelID, String sdType, 
                          String triggerWords, boolean requiresSubscription, boolean isCustomModel, 
                          Bitmap customModelThumbnail) {
        // modelName, modelID and sdType must not be null; modelPreviewImage, triggerWords and
        // customModelThumbnail may be.
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(modelID, "modelID");
        Intrinsics.checkNotNullParameter(sdType, "sdType");
        this.modelPreviewImage = modelPreviewImage;
        this.modelName = modelName;
        this.modelID = modelID;
        this.sdType = sdType;
        this.triggerWords = triggerWords;
        this.requiresSubscription = requiresSubscription;
        this.isCustomModel = isCustomModel;
        this.customModelThumbnail = customModelThumbnail;
    }

    public final Bitmap getCustomModelThumbnail() {
        return this.customModelThumbnail;
    }

    public final String getModelID() {
        return this.modelID;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final Integer getModelPreviewImage() {
        return this.modelPreviewImage;
    }

    public final boolean getRequiresSubscription() {
        return this.requiresSubscription;
    }

    public final String getSdType() {
        return this.sdType;
    }

    public final boolean isCustomModel() {
        return this.isCustomModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoraModelData)) {
            return false;
        }
        LoraModelData loraModelData = (LoraModelData) obj;
        // Fields are compared in declaration order with null-safe areEqual for the object fields,
        // and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.modelPreviewImage, loraModelData.modelPreviewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, loraModelData.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelID, loraModelData.modelID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdType, loraModelData.sdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.triggerWords, loraModelData.triggerWords)) {
            return false;
        }
        if (this.requiresSubscription != loraModelData.requiresSubscription) {
            return false;
        }
        if (this.isCustomModel != loraModelData.isCustomModel) {
            return false;
        }
        return Intrinsics.areEqual(this.customModelThumbnail, loraModelData.customModelThumbnail);
    }

    public final int hashCode() {
        // Starts from the preview id's hash times 31, with 0 for null, then folds in name, ID and
        // sdType through combineHash with factor 31.
        int combineHash4 = HashUtils.combineHash(this.modelName, (this.modelPreviewImage == null ? 0 : this.modelPreviewImage.hashCode()) * 31, 31);
        int iCombineHash = HashUtils.combineHash(this.sdType, HashUtils.combineHash(this.modelID, combineHash4, 31), 31);
        // Each later field is added and the sum is multiplied by 31: null triggerWords adds 0, and
        // each true flag adds 1 before the multiply.
        int iMultiply = (iCombineHash + (this.triggerWords == null ? 0 : this.triggerWords.hashCode())) * 31;
        int iMultiply2 = (iMultiply + (this.requiresSubscription ? 1 : 0)) * 31;
        int iMultiply3 = (iMultiply2 + (this.isCustomModel ? 1 : 0)) * 31;
        // The thumbnail is the last field folded in and is not multiplied; a null thumbnail
        // contributes nothing. Every field used in equals also enters the hash, which keeps the
        // two consistent.
        if (this.customModelThumbnail != null) {
            return iMultiply3 + this.customModelThumbnail.hashCode();
        }
        return iMultiply3;
    }

    public final String toString() {
        return "LoraModelData(modelPreviewImage=" + this.modelPreviewImage + ", modelName=" + this.modelName + ", modelID=" + this.modelID + ", sdType=" + this.sdType + ", triggerWords=" + this.triggerWords + ", requiresSubscription=" + this.requiresSubscription + ", isCustomModel=" + this.isCustomModel + ", customModelThumbnail=" + this.customModelThumbnail + ")";
    }
}
