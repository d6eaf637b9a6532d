/*
 * Immutable value holder for nine boolean preferences, all set once in the constructor. equals and
 * hashCode cover every flag, so two instances with the same nine values compare equal and hash the
 * same, and they can stand in for each other as map keys.
 */
package app.generation;

public final class Settings2 {
   public final boolean alwaysShowAdvancedOptions;
   public final boolean animateStatusBar;
   public final boolean enableSoundEffects;
   public final boolean isBasicLayoutKey;
   public final boolean resetOnDone;
   public final boolean saveAfterGeneration;
   public final boolean saveSnapshotAfterEachGeneration;
   public final boolean showImage2ImageCompare;
   public final boolean showImageInNotifications;

   public Settings2() {
      // Default values: resetOnDone, enableSoundEffects, showImageInNotifications,
      // saveAfterGeneration and showImage2ImageCompare are on, and the other four are off. The
      // arguments follow the constructor's parameter order.
      this(true, true, true, true, false, false, false, false, true);
   }

   /**
    * The parameter order differs from the field declaration order; for example,
    * alwaysShowAdvancedOptions is declared first but passed eighth. Callers must follow this
    * signature when passing positional booleans.
    */
   public Settings2(boolean resetOnDone, boolean enableSoundEffects, boolean showImageInNotifications, boolean saveAfterGeneration, boolean animateStatusBar, boolean isBasicLayoutKey, boolean saveSnapshotAfterEachGeneration, boolean alwaysShowAdvancedOptions, boolean showImage2ImageCompare) {
      this.resetOnDone = resetOnDone;
      this.enableSoundEffects = enableSoundEffects;
      this.showImageInNotifications = showImageInNotifications;
      this.saveAfterGeneration = saveAfterGeneration;
      this.animateStatusBar = animateStatusBar;
      this.isBasicLayoutKey = isBasicLayoutKey;
      this.saveSnapshotAfterEachGeneration = saveSnapshotAfterEachGeneration;
      this.alwaysShowAdvancedOptions = alwaysShowAdvancedOptions;
      this.showImage2ImageCompare = showImage2ImageCompare;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Settings2)) {
         return false;
      } else {
         Settings2 settings = (Settings2)other;
         if (this.resetOnDone != settings.resetOnDone) {
            return false;
         } else if (this.enableSoundEffects != settings.enableSoundEffects) {
            return false;
         } else if (this.showImageInNotifications != settings.showImageInNotifications) {
            return false;
         } else if (this.saveAfterGeneration != settings.saveAfterGeneration) {
            return false;
         } else if (this.animateStatusBar != settings.animateStatusBar) {
            return false;
         } else if (this.isBasicLayoutKey != settings.isBasicLayoutKey) {
            return false;
         } else if (this.saveSnapshotAfterEachGeneration != settings.saveSnapshotAfterEachGeneration) {
            return false;
         } else if (this.alwaysShowAdvancedOptions != settings.alwaysShowAdvancedOptions) {
            return false;
         } else {
            return this.showImage2ImageCompare == settings.showImage2ImageCompare;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each flag adds 0 or 1, and the running value is multiplied by 31 before each addition.
      // Only showImage2ImageCompare true gives 1, only alwaysShowAdvancedOptions true gives 31,
      // and both together give 32. When earlier flags are set the value overflows and wraps
      // around, as int arithmetic does in Java.
      int result = this.resetOnDone ? 1 : 0;
      result = result * 31 + (this.enableSoundEffects ? 1 : 0);
      result = result * 31 + (this.showImageInNotifications ? 1 : 0);
      result = result * 31 + (this.saveAfterGeneration ? 1 : 0);
      result = result * 31 + (this.animateStatusBar ? 1 : 0);
      result = result * 31 + (this.isBasicLayoutKey ? 1 : 0);
      result = result * 31 + (this.saveSnapshotAfterEachGeneration ? 1 : 0);
      result = result * 31 + (this.alwaysShowAdvancedOptions ? 1 : 0);
      result = result * 31 + (this.showImage2ImageCompare ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      // Labels the output "Settings(" and lists the flags in constructor order, each as
      // name=value.
      return "Settings(resetOnDone=" + this.resetOnDone + ", enableSoundEffects=" + this.enableSoundEffects + ", showImageInNotifications=" + this.showImageInNotifications + ", saveAfterGeneration=" + this.saveAfterGeneration + ", animateStatusBar=" + this.animateStatusBar + ", isBasicLayoutKey=" + this.isBasicLayoutKey + ", saveSnapshotAfterEachGeneration=" + this.saveSnapshotAfterEachGeneration + ", alwaysShowAdvancedOptions=" + this.alwaysShowAdvancedOptions + ", showImage2ImageCompare=" + this.showImage2ImageCompare + ")";
   }
}
