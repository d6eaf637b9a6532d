/*
 * An immutable record of one generation's settings, which SnapshotStore.loadSnapshots builds from
 * a saved line and keys by id. Two snapshots are equal only when all sixteen fields match.
 * hashCode folds the fields in the same order as equals, and toString prints them all in
 * declaration order. Only date and id are checked for null at construction. hashCode calls
 * loraModels and negativeWords directly, so those two must be non-null whenever the object is
 * hashed.
 */
package app.generation;

import app.elraria.HashCombiner;
import kotlin.Pair;
import l.AnimationHelper;
import app.settings.Intrinsics;
import app.thumbnail.HashUtils;
import app.ui.compose.LongHashing;
import java.util.List;
import java.util.Map;

public final class GenerationSnapshot {

   public final String prompt;
   public final String initImage;
   public final String date;
   public final String id;
   public final String model;
   /**
    * Names mapped to Integer values parsed from "name=value" pairs; SnapshotStore puts EmptyMap
    * here rather than null when there are none.
    */
   public final Map loraModels;
   /**
    * A width and height pair of Integers, or null when no usable "WxH" value was saved.
    */
   public final Pair aspectRatio;
   public final List negativeWords;
   /**
    * SnapshotStore stores an empty string here, not null, when no seed was saved.
    */
   public final String seed;
   public final boolean highQuality;
   public final int denoisingSteps;
   public final float cfgScale;
   public final int clipSkip;
   public final float strength;
   public final int samples;
   public final String style;

   /**
    * Throws at once if date or id is null; every other reference argument is stored as given, null
    * included.
    */
   public GenerationSnapshot(String prompt, String initImage, String date, String id, String model, Map loraModels, Pair aspectRatio, List negativeWords, String seed, boolean highQuality, int denoisingSteps, float cfgScale, int clipSkip, float strength, int samples, String style) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(id, "id");
      this.prompt = prompt;
      this.initImage = initImage;
      this.date = date;
      this.id = id;
      this.model = model;
      this.loraModels = loraModels;
      this.aspectRatio = aspectRatio;
      this.negativeWords = negativeWords;
      this.seed = seed;
      this.highQuality = highQuality;
      this.denoisingSteps = denoisingSteps;
      this.cfgScale = cfgScale;
      this.clipSkip = clipSkip;
      this.strength = strength;
      this.samples = samples;
      this.style = style;
   }

   public final Pair getAspectRatio() {
      return this.aspectRatio;
   }

   public final Map getLoraModels() {
      return this.loraModels;
   }

   public final String getModel() {
      return this.model;
   }

   public final List getNegativeWords() {
      return this.negativeWords;
   }

   public final int getSamples() {
      return this.samples;
   }

   /**
    * Checks each field in declaration order and returns false at the first mismatch. Reference
    * fields go through Intrinsics.areEqual, which takes null into account.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof GenerationSnapshot)) {
            return false;
         }

         GenerationSnapshot snapshot = (GenerationSnapshot)other;
         if(!Intrinsics.areEqual(this.prompt, snapshot.prompt)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.initImage, snapshot.initImage)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.date, snapshot.date)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.id, snapshot.id)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.model, snapshot.model)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.loraModels, snapshot.loraModels)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.aspectRatio, snapshot.aspectRatio)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.negativeWords, snapshot.negativeWords)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.seed, snapshot.seed)) {
            return false;
         }

         if(this.highQuality != snapshot.highQuality) {
            return false;
         }

         if(this.denoisingSteps != snapshot.denoisingSteps) {
            return false;
         }

         // Float.compare is used, not ==. With it, NaN matches NaN, while 0.0f and -0.0f count as
         // different, which keeps equals consistent with hashCode.
         if(Float.compare(this.cfgScale, snapshot.cfgScale) != 0) {
            return false;
         }

         if(this.clipSkip != snapshot.clipSkip) {
            return false;
         }

         if(Float.compare(this.strength, snapshot.strength) != 0) {
            return false;
         }

         if(this.samples != snapshot.samples) {
            return false;
         }

         if(!Intrinsics.areEqual(this.style, snapshot.style)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   public final String getStyle() {
      return this.style;
   }

   /**
    * Builds the usual 31-multiplier hash: each step adds a field's hash and multiplies by 31,
    * counting null as 0. The combine helpers take the running hash and 31 for the other fields.
    * Example: prompt "a" (hash 97) and initImage null give (97 × 31 + 0) × 31 = 93217 after two
    * steps.
    */
   @Override
   public final int hashCode() {
      int styleHash = 0;
      String prompt = this.prompt;
      int hash = (prompt == null ? 0 : prompt.hashCode()) * 31;
      String initImage = this.initImage;
      hash = (hash + (initImage == null ? 0 : initImage.hashCode())) * 31;
      hash = HashUtils.combine(this.date, hash, 31);
      hash = HashUtils.combine(this.id, hash, 31);
      hash = HashUtils.combine(this.model, hash, 31);
      // Called without a null check, so a null loraModels throws here; the same holds for
      // negativeWords below.
      hash = (this.loraModels.hashCode() + hash) * 31;
      Pair aspectRatio = this.aspectRatio;
      hash = (hash + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31;
      hash = (this.negativeWords.hashCode() + hash) * 31;
      hash = HashUtils.combine(this.seed, hash, 31);
      hash = (hash + (this.highQuality ? 1 : 0)) * 31;
      hash = HashCombiner.combine(this.denoisingSteps, hash, 31);
      hash = LongHashing.combine(this.cfgScale, hash, 31);
      hash = HashCombiner.combine(this.clipSkip, hash, 31);
      hash = LongHashing.combine(this.strength, hash, 31);
      hash = HashCombiner.combine(this.samples, hash, 31);
      String style = this.style;
      // style is added last without a final multiply by 31; a null style adds 0.
      if(style != null) {
         styleHash = style.hashCode();
      }

      return hash + styleHash;
   }

   /**
    * Produces "GenerationSnapshot(prompt=..., ..., style=...)". The last step hands the builder,
    * style and ')' to AnimationHelper.l, which returns the finished string.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GenerationSnapshot(prompt=");
      builder.append(this.prompt);
      builder.append(", initImage=");
      builder.append(this.initImage);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", loraModels=");
      builder.append(this.loraModels);
      builder.append(", aspectRatio=");
      builder.append(this.aspectRatio);
      builder.append(", negativeWords=");
      builder.append(this.negativeWords);
      builder.append(", seed=");
      builder.append(this.seed);
      builder.append(", highQuality=");
      builder.append(this.highQuality);
      builder.append(", denoisingSteps=");
      builder.append(this.denoisingSteps);
      builder.append(", cfgScale=");
      builder.append(this.cfgScale);
      builder.append(", clipSkip=");
      builder.append(this.clipSkip);
      builder.append(", strength=");
      builder.append(this.strength);
      builder.append(", samples=");
      builder.append(this.samples);
      builder.append(", style=");
      return AnimationHelper.l(builder, this.style, ')');
   }
}
