/*
 * Updates the remaining-sample count of the download entry stored under one URL key in the
 * download-state map. If the key is present, a new PendingDownload is built with the old urls,
 * downloaded count and fetch data plus the new remaining count. It is stored under the key, and
 * the map is wrapped in a new g0_2 holder. If the key is missing, nothing happens.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import java.util.Map;

import app.settings.Intrinsics;
import app.ui3.PendingDownload;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $urlKey;
   public final int $samplesRemaining;

   public UpdateEntryCoroutine(String string, int i, Continuation continuation) {
      super(2, continuation);
      this.$urlKey = string;
      this.$samplesRemaining = i;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateEntryCoroutine(this.$urlKey, this.$samplesRemaining, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateEntryCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      g0_2 states = GenerationClient.requestStates;
      Object downloads = GenerationClient.downloadStates.d();
      Intrinsics.checkNotNull(downloads);
      // A missing key makes the update a no-op; the holder is not replaced in that case.
      if (((Map)downloads).containsKey(this.$urlKey)) {
         Object currentDownloads = GenerationClient.downloadStates.d();
         Intrinsics.checkNotNull(currentDownloads);
         Object entry = ((Map)currentDownloads).get(this.$urlKey);
         Intrinsics.checkNotNull(entry);
         PendingDownload download = (PendingDownload)entry;
         Object latestDownloads = GenerationClient.downloadStates.d();
         Intrinsics.checkNotNull(latestDownloads);
         Map downloadMap = (Map)latestDownloads;
         // A new object is built instead of mutating the old one, so earlier references to the old
         // PendingDownload keep the previous remaining count. The argument order must match the
         // PendingDownload constructor, with samplesRemaining last.
         PendingDownload updated = new PendingDownload(download.urls, download.samplesDownloaded, download.pendingFetchImageData, this.$samplesRemaining);
         downloadMap.put(this.$urlKey, updated);
         // The holder is replaced around the same map object that was just changed.
         GenerationClient.downloadStates = new g0_2(downloadMap);
      }

      return Unit.INSTANCE;
   }
}
