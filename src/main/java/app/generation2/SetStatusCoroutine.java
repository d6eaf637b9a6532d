/*
 * Sets the state of the pending fetch entry stored under one URL key in the request-state map. If
 * the key is present, the entry's state is overwritten with the captured status and the map is
 * stored back through putAndWrap. If the key is missing, nothing happens. create and invoke copy
 * the key and status into a new instance and run it at once.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import java.util.Map;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;
import app.ui3.PendingFetchImageData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $urlKey;
   public final int $status;

   public SetStatusCoroutine(String string, int i, Continuation continuation) {
      super(2, continuation);
      this.$urlKey = string;
      this.$status = i;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetStatusCoroutine(this.$urlKey, this.$status, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SetStatusCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      g0_2 states = GenerationClient.requestStates;
      Object requests = GenerationClient.requestStates.d();
      Intrinsics.checkNotNull(requests);
      // Status updates for a key that is not, or no longer, in the map are dropped silently.
      if (((Map)requests).containsKey(this.$urlKey)) {
         Object currentRequests = GenerationClient.requestStates.d();
         Intrinsics.checkNotNull(currentRequests);
         Object entry = ((Map)currentRequests).get(this.$urlKey);
         Intrinsics.checkNotNull(entry);
         PendingFetchImageData it = (PendingFetchImageData)entry;
         Object latestRequests = GenerationClient.requestStates.d();
         Intrinsics.checkNotNull(latestRequests);
         Map requestMap = (Map)latestRequests;
         // The entry is changed in place. For example, a status argument of 2 leaves this same
         // object with state 2 for every holder of it, and also inside the map that gets
         // rewrapped.
         it.state = this.$status;
         // The value returned by putAndWrap replaces the requestStates holder.
         GenerationClient.requestStates = HashUtils.putAndWrap(requestMap, this.$urlKey, it, requestMap);
      }

      return Unit.INSTANCE;
   }
}
