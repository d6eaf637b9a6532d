/*
 * Immutable record for one base model entry: preview resource id, name, id, class, sdType, five
 * flags and an optional custom thumbnail. The mask constructor fills the three defaultable flags
 * and always produces a non-custom entry with no thumbnail, then delegates to the full
 * constructor, which checks the required strings. equals, hashCode and toString all cover the same
 * twelve fields.
 */
package app.ui4;

import android.graphics.Bitmap;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;

public final class ModelData {
    public final Integer modelPreviewImage;
    public final String modelName;
    public final String modelID;
    public final String modelClass;
    public final String sdType;
    public final boolean requiresSubscription;
    public final boolean isNew;
    public final boolean isFlux;
    public final boolean allowsImage2Image;
    public final boolean requiresAtLeastMonthly;
    public final boolean isCustomModel;
    public final Bitmap customModelThumbnail;

    // Bits 0x40, 0x80 and 0x100 of defaultsMask replace isNew, isFlux and allowsImage2Image with their defaults
    public ModelData(Integer modelPreviewImage, String modelName, String modelID, String modelClass, String sdType, 
                      boolean requiresSubscription, boolean isNew, boolean isFlux, boolean allowsImage2Image, 
                      boolean requiresAtLeastMonthly, int defaultsMask) {
        // Example: defaultsMask 0x1C0 forces isNew false, isFlux false and allowsImage2Image true
        // whatever was passed, while mask 0 keeps all three arguments. No other mask bit changes
        // any field, and requiresAtLeastMonthly is always passed through.
        this(modelPreviewImage, modelName, modelID, modelClass, sdType, requiresSubscription,
                (defaultsMask & 0x40) != 0 ? false : isNew, (defaultsMask & 0x80) != 0 ? false : isFlux,
                (defaultsMask & 0x100) != 0 ? true : allowsImage2Image, requiresAtLeastMonthly, false, null);
    }

    public ModelData(Integer modelPreviewImage, String modelName, String modelID, String modelClass, String sdType, 
                      boolean requiresSubscription, boolean isNew, boolean isFlux, boolean allowsImage2Image, 
                      boolean requiresAtLeastMonthly, boolean isCustomModel, Bitmap customModelThumbnail) {
        // modelName, modelID, modelClass and sdType must not be null; modelPreviewImage and
        // customModelThumbnail may be.
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(modelID, "modelID");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(sdType, "sdType");
        this.modelPreviewImage = modelPreviewImage;
        this.modelName = modelName;
        this.modelID = modelID;
        this.modelClass = modelClass;
        this.sdType = sdType;
        this.requiresSubscription = requiresSubscription;
        this.isNew = isNew;
        this.isFlux = isFlux;
        this.allowsImage2Image = allowsImage2Image;
        this.requiresAtLeastMonthly = requiresAtLeastMonthly;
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
        if (!(obj instanceof ModelData)) {
            return false;
        }
        ModelData modelData = (ModelData) obj;
        // Compares each field in declaration order using null-safe areEqual for objects, and the
        // first difference returns false.
        if (!Intrinsics.areEqual(this.modelPreviewImage, modelData.modelPreviewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, modelData.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelID, modelData.modelID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelClass, modelData.modelClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdType, modelData.sdType)) {
            return false;
        }
        if (this.requiresSubscription != modelData.requiresSubscription) {
            return false;
        }
        if (this.isNew != modelData.isNew) {
            return false;
        }
        if (this.isFlux != modelData.isFlux) {
            return false;
        }
        if (this.allowsImage2Image != modelData.allowsImage2Image) {
            return false;
        }
        if (this.requiresAtLeastMonthly != modelData.requiresAtLeastMonthly) {
            return false;
        }
        if (this.isCustomModel != modelData.isCustomModel) {
            return false;
        }
        return Intrinsics.areEqual(this.customModelThumbnail, modelData.customModelThumbnail);
    }

    public final int hashCode() {
        // Seeds with the preview id's hash times 31, or 0 for null, then folds name, ID, class and
        // sdType through combineHash. Each of the six flags then adds 1 or 0 and multiplies by 31,
        // and the thumbnail hash is added last, with 0 for null. Every field used in equals enters
        // the hash.
        return (this.customModelThumbnail == null ? 0 : this.customModelThumbnail.hashCode()) + ((((((((((((HashUtils.combineHash(this.sdType, HashUtils.combineHash(this.modelClass, HashUtils.combineHash(this.modelID, HashUtils.combineHash(this.modelName, (this.modelPreviewImage == null ? 0 : this.modelPreviewImage.hashCode()) * 31, 31), 31), 31), 31) + (this.requiresSubscription ? 1 : 0)) * 31) + (this.isNew ? 1 : 0)) * 31) + (this.isFlux ? 1 : 0)) * 31) + (this.allowsImage2Image ? 1 : 0)) * 31) + (this.requiresAtLeastMonthly ? 1 : 0)) * 31) + (this.isCustomModel ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "ModelData(modelPreviewImage=" + this.modelPreviewImage + ", modelName=" + this.modelName + ", modelID=" + this.modelID + ", modelClass=" + this.modelClass + ", sdType=" + this.sdType + ", requiresSubscription=" + this.requiresSubscription + ", isNew=" + this.isNew + ", isFlux=" + this.isFlux + ", allowsImage2Image=" + this.allowsImage2Image + ", requiresAtLeastMonthly=" + this.requiresAtLeastMonthly + ", isCustomModel=" + this.isCustomModel + ", customModelThumbnail=" + this.customModelThumbnail + ")";
    }
}
