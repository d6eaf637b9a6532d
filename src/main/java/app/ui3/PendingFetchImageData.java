/*
 * Holds one image generation request: prompts, model and LoRA choice, dimensions, seed, sampler
 * settings, source images and edit-specific data, plus the non-final state, requestID and samples
 * fields. FetchPendingImagesJob looks instances up by key in GenerationClient.requestStates and
 * compares samples with the count of returned URLs. The constructor uses defaultsMask to swap
 * chosen arguments for default values. It then hands key, the three prompts, dimensions and
 * extendDirections by name to ob.x_2.Y before storing anything. equals, hashCode and toString
 * cover every field, including the non-final ones.
 */
package app.ui3;

import android.graphics.Bitmap;

import app.ui2.InPaintingData;
import app.ui2.OutPaintingData;
import app.ui2.PhotoMakerData;
import java.util.List;
import java.util.Map;
import app.ui4.ModelData;

public final class PendingFetchImageData {
    public final boolean isFLux;
    public final String key;
    public final String promptEntry;
    public final String editPromptEntry;
    public final String negativePrompts;
    public final ModelData modelData;
    public final Map addedLoraModels;
    public final kotlin.Pair dimensions;
    public final Long seed;
    public final int imageEditType;
    public final String fileExtension;
    /**
     * Starts at 0 for every instance. equals and hashCode both read it, so changing it changes
     * both results.
     */
    public int state;
    /**
     * Starts null on every construction, whatever the arguments.
     */
    public String requestID;
    public final Bitmap initImage;
    public final Bitmap inputImage;
    public final boolean highQuality;
    public final Integer denoisingSteps;
    public final Float cfgScale;
    public final Integer clipSkip;
    public final Float strength;
    /**
     * FetchPendingImagesJob compares this with a result's URL count, and moves the request to
     * downloads only when they are equal and the state is 1.
     */
    public int samples;
    public final String selectedImage2ImageStyle;
    public final List extendDirections;
    public final InPaintingData inPaintingData;
    public final OutPaintingData outPaintingData;
    public final int upscaleFactor;
    public final PhotoMakerData photoMakerData;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public PendingFetchImageData(boolean isFLux, String key, String promptEntry, String editPromptEntry, String negativePrompts, ModelData modelData, Map addedLoraModels, kotlin.Pair dimensions, Long seed, int imageEditType, String fileExtension, Bitmap initImage, Bitmap inputImage, boolean highQuality, Integer denoisingSteps, Float cfgScale, Integer clipSkip, Float strength, int samples, String selectedImage2ImageStyle, InPaintingData inPaintingData, OutPaintingData outPaintingData, int upscaleFactor, PhotoMakerData photoMakerData, int defaultsMask) {
        // Example: a mask of 4 + 65536 = 65540 replaces promptEntry with "" and denoisingSteps
        // with 20, and keeps every other argument as passed. key, dimensions, imageEditType,
        // fileExtension, initImage and samples have no bit tested here, so they are always taken
        // as passed.
        isFLux = (defaultsMask & 1) != 0 ? false : isFLux;
        promptEntry = (defaultsMask & 4) != 0 ? "" : promptEntry;
        editPromptEntry = (defaultsMask & 8) != 0 ? "" : editPromptEntry;
        negativePrompts = (defaultsMask & 16) != 0 ? "" : negativePrompts;
        modelData = (defaultsMask & 32) != 0 ? null : modelData;
        addedLoraModels = (defaultsMask & 64) != 0 ? xb.s_2.a : addedLoraModels;
        seed = (defaultsMask & 256) != 0 ? null : seed;
        inputImage = (defaultsMask & 16384) != 0 ? null : inputImage;
        // With its bit set, highQuality becomes true. The other defaults are 20 steps, cfgScale
        // 7.0, clipSkip 0, strength 0.8 and upscaleFactor 1. Prompts become "", addedLoraModels
        // becomes xb.s_2.a, and the remaining object arguments become null.
        highQuality = (defaultsMask & 32768) != 0 ? true : highQuality;
        denoisingSteps = (defaultsMask & 65536) != 0 ? Integer.valueOf(20) : denoisingSteps;
        cfgScale = (defaultsMask & 131072) != 0 ? Float.valueOf(7.0f) : cfgScale;
        clipSkip = (262144 & defaultsMask) != 0 ? Integer.valueOf(0) : clipSkip;
        strength = (defaultsMask & 524288) != 0 ? Float.valueOf(0.8f) : strength;
        selectedImage2ImageStyle = (defaultsMask & 2097152) != 0 ? null : selectedImage2ImageStyle;
        // There is no argument for the extend directions; only the default empty list is accepted.
        kotlin.collections.EmptyList directions = (defaultsMask & 4194304) != 0 ? kotlin.collections.EmptyList.INSTANCE : null;
        inPaintingData = (defaultsMask & 8388608) != 0 ? null : inPaintingData;
        outPaintingData = (defaultsMask & 16777216) != 0 ? null : outPaintingData;
        upscaleFactor = (defaultsMask & 33554432) != 0 ? 1 : upscaleFactor;
        photoMakerData = (defaultsMask & 67108864) != 0 ? null : photoMakerData;
        // These calls see values after the defaults are applied, so a masked prompt reaches them
        // as "" rather than as the argument passed in.
        ob.x_2.Y(key, "key");
        ob.x_2.Y(promptEntry, "promptEntry");
        ob.x_2.Y(editPromptEntry, "editPromptEntry");
        ob.x_2.Y(negativePrompts, "negativePrompts");
        ob.x_2.Y(dimensions, "dimensions");
        ob.x_2.Y(directions, "extendDirections");
        this.isFLux = isFLux;
        this.key = key;
        this.promptEntry = promptEntry;
        this.editPromptEntry = editPromptEntry;
        this.negativePrompts = negativePrompts;
        this.modelData = modelData;
        this.addedLoraModels = addedLoraModels;
        this.dimensions = dimensions;
        this.seed = seed;
        this.imageEditType = imageEditType;
        this.fileExtension = fileExtension;
        // state and requestID have no constructor argument, so every instance starts at 0 and
        // null.
        this.state = 0;
        this.requestID = null;
        this.initImage = initImage;
        this.inputImage = inputImage;
        this.highQuality = highQuality;
        this.denoisingSteps = denoisingSteps;
        this.cfgScale = cfgScale;
        this.clipSkip = clipSkip;
        this.strength = strength;
        this.samples = samples;
        this.selectedImage2ImageStyle = selectedImage2ImageStyle;
        this.extendDirections = directions;
        this.inPaintingData = inPaintingData;
        this.outPaintingData = outPaintingData;
        this.upscaleFactor = upscaleFactor;
        this.photoMakerData = photoMakerData;
    }

    public final int getSamples() {
        return this.samples;
    }

    /**
     * Compares all 27 fields in declaration order, using == for primitives and ob.x_2.P for the
     * rest. Two requests with equal settings that differ only in state or samples are therefore
     * not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingFetchImageData)) return false;
        PendingFetchImageData o = (PendingFetchImageData) other;

        if (this.isFLux != o.isFLux) return false;
        if (!ob.x_2.P(this.key, o.key)) return false;
        if (!ob.x_2.P(this.promptEntry, o.promptEntry)) return false;
        if (!ob.x_2.P(this.editPromptEntry, o.editPromptEntry)) return false;
        if (!ob.x_2.P(this.negativePrompts, o.negativePrompts)) return false;
        if (!ob.x_2.P(this.modelData, o.modelData)) return false;
        if (!ob.x_2.P(this.addedLoraModels, o.addedLoraModels)) return false;
        if (!ob.x_2.P(this.dimensions, o.dimensions)) return false;
        if (!ob.x_2.P(this.seed, o.seed)) return false;
        if (this.imageEditType != o.imageEditType) return false;
        if (!ob.x_2.P(this.fileExtension, o.fileExtension)) return false;
        if (this.state != o.state) return false;
        if (!ob.x_2.P(this.requestID, o.requestID)) return false;
        if (!ob.x_2.P(this.initImage, o.initImage)) return false;
        if (!ob.x_2.P(this.inputImage, o.inputImage)) return false;
        if (this.highQuality != o.highQuality) return false;
        if (!ob.x_2.P(this.denoisingSteps, o.denoisingSteps)) return false;
        if (!ob.x_2.P(this.cfgScale, o.cfgScale)) return false;
        if (!ob.x_2.P(this.clipSkip, o.clipSkip)) return false;
        if (!ob.x_2.P(this.strength, o.strength)) return false;
        if (this.samples != o.samples) return false;
        if (!ob.x_2.P(this.selectedImage2ImageStyle, o.selectedImage2ImageStyle)) return false;
        if (!ob.x_2.P(this.extendDirections, o.extendDirections)) return false;
        if (!ob.x_2.P(this.inPaintingData, o.inPaintingData)) return false;
        if (!ob.x_2.P(this.outPaintingData, o.outPaintingData)) return false;
        if (this.upscaleFactor != o.upscaleFactor) return false;
        if (!ob.x_2.P(this.photoMakerData, o.photoMakerData)) return false;
        return true;
    }

    /**
     * Folds each field into a running value multiplied by 31, in the same order as equals, with 0
     * standing for null in the guarded fields. The last field is added without a final multiply.
     * Example: the first step gives 31 when isFLux is true and 0 when false.
     */
    @Override
    public final int hashCode() {
        int result = (this.isFLux ? 1 : 0) * 31;
        result = a0.o0_2.c(this.key, result, 31);
        result = a0.o0_2.c(this.promptEntry, result, 31);
        result = a0.o0_2.c(this.editPromptEntry, result, 31);
        result = a0.o0_2.c(this.negativePrompts, result, 31);
        result = (result + (this.modelData == null ? 0 : this.modelData.hashCode())) * 31;
        result = (result + (this.addedLoraModels == null ? 0 : this.addedLoraModels.hashCode())) * 31;
        result = (this.dimensions.hashCode() + result) * 31;
        result = (result + (this.seed == null ? 0 : this.seed.hashCode())) * 31;
        result = s.j_2.c(this.imageEditType, result, 31);
        result = a0.o0_2.c(this.fileExtension, result, 31);
        result = s.j_2.c(this.state, result, 31);
        result = (result + (this.requestID == null ? 0 : this.requestID.hashCode())) * 31;
        result = (result + (this.initImage == null ? 0 : this.initImage.hashCode())) * 31;
        result = (result + (this.inputImage == null ? 0 : this.inputImage.hashCode())) * 31;
        result = (result + (this.highQuality ? 1 : 0)) * 31;
        result = (result + (this.denoisingSteps == null ? 0 : this.denoisingSteps.hashCode())) * 31;
        result = (result + (this.cfgScale == null ? 0 : this.cfgScale.hashCode())) * 31;
        result = (result + (this.clipSkip == null ? 0 : this.clipSkip.hashCode())) * 31;
        result = (result + (this.strength == null ? 0 : this.strength.hashCode())) * 31;
        result = s.j_2.c(this.samples, result, 31);
        result = (result + (this.selectedImage2ImageStyle == null ? 0 : this.selectedImage2ImageStyle.hashCode())) * 31;
        result = (this.extendDirections.hashCode() + result) * 31;
        result = (result + (this.inPaintingData == null ? 0 : this.inPaintingData.hashCode())) * 31;
        result = (result + (this.outPaintingData == null ? 0 : this.outPaintingData.hashCode())) * 31;
        result = s.j_2.c(this.upscaleFactor, result, 31);
        return result + (this.photoMakerData != null ? this.photoMakerData.hashCode() : 0);
    }

    /**
     * Lists all 27 fields in declaration order, the prompts and each Bitmap's own text included.
     */
    @Override
    public final String toString() {
        return "PendingFetchImageData(isFLux=" + this.isFLux + ", key=" + this.key + ", promptEntry=" + this.promptEntry + ", editPromptEntry=" + this.editPromptEntry + ", negativePrompts=" + this.negativePrompts + ", modelData=" + this.modelData + ", addedLoraModels=" + this.addedLoraModels + ", dimensions=" + this.dimensions + ", seed=" + this.seed + ", imageEditType=" + this.imageEditType + ", fileExtension=" + this.fileExtension + ", state=" + this.state + ", requestID=" + this.requestID + ", initImage=" + this.initImage + ", inputImage=" + this.inputImage + ", highQuality=" + this.highQuality + ", denoisingSteps=" + this.denoisingSteps + ", cfgScale=" + this.cfgScale + ", clipSkip=" + this.clipSkip + ", strength=" + this.strength + ", samples=" + this.samples + ", selectedImage2ImageStyle=" + this.selectedImage2ImageStyle + ", extendDirections=" + this.extendDirections + ", inPaintingData=" + this.inPaintingData + ", outPaintingData=" + this.outPaintingData + ", upscaleFactor=" + this.upscaleFactor + ", photoMakerData=" + this.photoMakerData + ")";
    }
}
