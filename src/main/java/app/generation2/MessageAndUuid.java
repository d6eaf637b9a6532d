/*
 * Immutable-keyed value holder pairing a non-null key with an int state and a list of urls. equals
 * and hashCode both cover all three fields, so two instances are equal exactly when key, state and
 * urls are equal.
 */
package app.generation2;

import java.util.List;

import app.elraria.HashCombiner;
import app.settings.Intrinsics;

public final class MessageAndUuid {
   /**
    * urls is mutable and feeds hashCode. Replacing it or changing the list after the object is put
    * in a hash-based collection changes its hash, and lookups then miss.
    */
   public List urls;
   public final String key;
   public final int state;

   public MessageAndUuid(String key, int state, List urls) {
      // Only key is null-checked. A null urls is accepted here, but hashCode will then throw
      // NullPointerException, while equals still treats two null lists as equal.
      Intrinsics.checkNotNullParameter(key, "key");

      this.key = key;
      this.state = state;
      this.urls = urls;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageAndUuid)) {
         return false;
      } else {
         MessageAndUuid that = (MessageAndUuid)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (this.state != that.state) {
            return false;
         } else {
            return Intrinsics.areEqual(this.urls, that.urls);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.key.hashCode();
      // The key hash is multiplied by 31 before state is combined in, and the urls hash is added
      // last.
      result = HashCombiner.combine(this.state, result * 31, 31);
      return result + this.urls.hashCode();
   }

   @Override
   public final String toString() {
      String key = this.key;
      int state = this.state;
      List urls = this.urls;
      return "MessageAndUUID(key=" + key + ", state=" + state + ", urls=" + urls + ")";
   }
}
