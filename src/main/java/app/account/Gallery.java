/*
 * Groups one saved generation as a value object with field-by-field equality: its name, image
 * list, prompt, model id, lora model map, seed, file extension, edit type, flux flag and style.
 * The passed list and map are stored by reference without copying, so changing them afterwards
 * changes what equals and hashCode report.
 */
package app.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Gallery {
    public final String name;
    public final List images;
    public final String prompt;
    public final String modelID;
    public final Map loraModels;
    public final String seed;
    public final String fileExtension;
    public final Integer imageEditType;
    public final boolean isFluxDev;
    public final String style;

    public Gallery(String name, ArrayList images, String prompt, String modelID, Map loraModels, String seed,
            String fileExtension, Integer imageEditType, boolean isFluxDev, String style) {
        this.name = name;
        this.images = images;
        this.prompt = prompt;
        this.modelID = modelID;
        this.loraModels = loraModels;
        this.seed = seed;
        this.fileExtension = fileExtension;
        this.imageEditType = imageEditType;
        this.isFluxDev = isFluxDev;
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gallery)) {
            return false;
        }
        Gallery other = (Gallery) o;
        // images is compared with List.equals, so the same elements in a different order make two
        // galleries unequal.
        return Objects.equals(this.name, other.name)
            && Objects.equals(this.images, other.images)
            && Objects.equals(this.prompt, other.prompt)
            && Objects.equals(this.modelID, other.modelID)
            && Objects.equals(this.loraModels, other.loraModels)
            && Objects.equals(this.seed, other.seed)
            && Objects.equals(this.fileExtension, other.fileExtension)
            && Objects.equals(this.imageEditType, other.imageEditType)
            && this.isFluxDev == other.isFluxDev
            && Objects.equals(this.style, other.style);
    }

    @Override
    public int hashCode() {
        // name, images, prompt, modelID, seed and fileExtension are dereferenced directly and must
        // be non-null to hash. loraModels, imageEditType and style contribute 0 when null,
        // matching how Objects.equals treats them.
        int result = this.name.hashCode();
        result = result * 31 + this.images.hashCode();
        result = result * 31 + this.prompt.hashCode();
        result = result * 31 + this.modelID.hashCode();
        result = result * 31 + (this.loraModels == null ? 0 : this.loraModels.hashCode());
        result = result * 31 + this.seed.hashCode();
        result = result * 31 + this.fileExtension.hashCode();
        result = result * 31 + (this.imageEditType == null ? 0 : this.imageEditType.hashCode());
        // isFluxDev adds 1 when true and 0 when false before the final multiply by 31.
        result = result * 31 + (this.isFluxDev ? 1 : 0);
        return result * 31 + (this.style == null ? 0 : this.style.hashCode());
    }

    @Override
    public String toString() {
        return "Gallery(name=" + this.name + ", images=" + this.images + ", prompt=" + this.prompt
            + ", modelID=" + this.modelID + ", loraModels=" + this.loraModels + ", seed=" + this.seed
            + ", fileExtension=" + this.fileExtension + ", imageEditType=" + this.imageEditType
            + ", isFluxDev=" + this.isFluxDev + ", style=" + this.style + ")";
    }
}
