/*
 * Immutable holder for one gallery entry. The constructor checks the required strings, stores each
 * argument as given, and derives hasMultiImages from the thumbnail count. equals, hashCode and
 * toString all cover the same eleven fields. Thumbnails arrive as a LinkedHashMap, so iteration
 * follows insertion order.
 */
package app.account;

import java.util.LinkedHashMap;
import java.util.Map;

import app.thumbnail.HashUtils;

// What it does: Holds a loaded gallery entry with its thumbnails and generation settings.
public final class LoadedGallery {
    /**
     * Stored as the very map passed in. Later changes to that map show here but never update
     * hasMultiImages.
     */
    public final Map thumbnails;
    public final String prompt;
    public final String name;
    public final String seed;
    public final String modelId;
    public final Map loraModels;
    public final Integer imageEditType;
    public final String fileExtension;
    public final boolean hasMultiImages;
    public final String style;
    /**
     * hashCode calls dimensions.hashCode() with no null guard, so a null pair makes hashCode throw
     * NullPointerException.
     */
    public final kotlin.Pair dimensions;

    public LoadedGallery(LinkedHashMap thumbnails, String prompt, String name, String seed, String modelId, Map loraModels, Integer imageEditType, String fileExtension, String style, kotlin.Pair dimensions) {
        // Computed once from the map size before any field is set. 0 or 1 thumbnails give false; 2
        // or more give true.
        boolean multiple = thumbnails.size() > 1;
        ob.x_2.Y(prompt, "prompt");
        ob.x_2.Y(name, "name");
        ob.x_2.Y(seed, "seed");
        ob.x_2.Y(modelId, "modelID");
        ob.x_2.Y(fileExtension, "fileExtension");
        this.thumbnails = thumbnails;
        this.prompt = prompt;
        this.name = name;
        this.seed = seed;
        this.modelId = modelId;
        this.loraModels = loraModels;
        this.imageEditType = imageEditType;
        this.fileExtension = fileExtension;
        this.hasMultiImages = multiple;
        this.style = style;
        this.dimensions = dimensions;
    }

    public final kotlin.Pair getDimensions() {
        return this.dimensions;
    }

    public final boolean hasMultiImages() {
        return this.hasMultiImages;
    }

    public final Integer getImageEditType() {
        return this.imageEditType;
    }

    public final Map getLoraModels() {
        return this.loraModels;
    }

    public final String getModelId() {
        return this.modelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedGallery)) {
            return false;
        }
        LoadedGallery other = (LoadedGallery) obj;
        // Compares every field, including the derived flag. Map equality ignores order, so two
        // entries holding the same thumbnails inserted in different order still compare equal.
        return ob.x_2.P(this.thumbnails, other.thumbnails) && ob.x_2.P(this.prompt, other.prompt) && ob.x_2.P(this.name, other.name) && ob.x_2.P(this.seed, other.seed) && ob.x_2.P(this.modelId, other.modelId) && ob.x_2.P(this.loraModels, other.loraModels) && ob.x_2.P(this.imageEditType, other.imageEditType) && ob.x_2.P(this.fileExtension, other.fileExtension) && this.hasMultiImages == other.hasMultiImages && ob.x_2.P(this.style, other.style) && ob.x_2.P(this.dimensions, other.dimensions);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final String getSeed() {
        return this.seed;
    }

    @Override
    public final int hashCode() {
        // Starts from the thumbnails hash times 31, then feeds prompt, name, seed and modelId
        // through HashUtils.combine with 31, in that order. Reordering changes hash values but not
        // equality.
        int result = this.thumbnails.hashCode() * 31;
        int h = HashUtils.combine(this.modelId, HashUtils.combine(this.seed, HashUtils.combine(this.name, HashUtils.combine(this.prompt, result, 31), 31), 31), 31);
        Map map = this.loraModels;
        // loraModels adds 0 when null, then the sum is multiplied by 31 before imageEditType is
        // added the same way.
        int hashCode = (h + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.imageEditType;
        // fileExtension goes through HashUtils.combine, the flag adds 1 for true or 0 for false,
        // and the total is multiplied by 31 again.
        int hasMulti = (HashUtils.combine(this.fileExtension, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31) + (this.hasMultiImages ? 1 : 0)) * 31;
        String str = this.style;
        // style adds 0 when null; the dimensions hash is added last.
        return this.dimensions.hashCode() + ((hasMulti + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String getStyle() {
        return this.style;
    }

    public final Map getThumbnails() {
        return this.thumbnails;
    }

    @Override
    public final String toString() {
        Map thumbnails = this.thumbnails;
        String prompt = this.prompt;
        String name = this.name;
        String seed = this.seed;
        String modelId = this.modelId;
        Map loraModels = this.loraModels;
        Integer imageEditType = this.imageEditType;
        String fileExtension = this.fileExtension;
        boolean hasMultiImages = this.hasMultiImages;
        String style = this.style;
        kotlin.Pair dimensions = this.dimensions;
        // The label for modelId reads modelID, the same name checked in the constructor.
        StringBuilder sb = new StringBuilder("LoadedGallery(thumbnails=");
        sb.append(thumbnails);
        sb.append(", prompt=");
        sb.append(prompt);
        sb.append(", name=");
        sb.append(name);
        sb.append(", seed=");
        sb.append(seed);
        sb.append(", modelID=");
        sb.append(modelId);
        sb.append(", loraModels=");
        sb.append(loraModels);
        sb.append(", imageEditType=");
        sb.append(imageEditType);
        sb.append(", fileExtension=");
        sb.append(fileExtension);
        sb.append(", hasMultiImages=");
        sb.append(hasMultiImages);
        sb.append(", style=");
        sb.append(style);
        sb.append(", dimensions=");
        sb.append(dimensions);
        sb.append(")");
        return sb.toString();
    }
}
