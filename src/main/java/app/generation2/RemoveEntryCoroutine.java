/*
 * Drops one URL key from both the download-state map and the request-state map. It puts each map
 * back into a new g0_2 holder and then calls the onRemoved callback. create and invoke copy the
 * captured key and callback into a fresh instance and run it at once.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import java.util.Map;

import app.settings.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $urlKey;
   public final Function0 $onRemoved;

   public RemoveEntryCoroutine(String string, Function0 function0, Continuation continuation) {
      super(2, continuation);
      this.$urlKey = string;
      this.$onRemoved = function0;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RemoveEntryCoroutine(this.$urlKey, this.$onRemoved, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RemoveEntryCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      g0_2 states = GenerationClient.requestStates;
      Object downloads = GenerationClient.downloadStates.d();
      // Both holders must already contain maps; either being empty makes checkNotNull throw before
      // anything is removed.
      Intrinsics.checkNotNull(downloads);
      Map downloadMap = (Map)downloads;
      // Removing a key that is absent leaves the map unchanged, but the holder is still replaced
      // below.
      downloadMap.remove(this.$urlKey);
      // The static field now points at a new holder wrapping the same map object. Code that kept a
      // reference to the old holder keeps that old holder.
      GenerationClient.downloadStates = new g0_2(downloadMap);
      Object requests = GenerationClient.requestStates.d();
      Intrinsics.checkNotNull(requests);
      Map requestMap = (Map)requests;
      requestMap.remove(this.$urlKey);
      GenerationClient.requestStates = new g0_2(requestMap);
      // The callback runs only after both maps are updated, so it sees the key gone from each.
      this.$onRemoved.invoke();
      return Unit.INSTANCE;
   }
}
