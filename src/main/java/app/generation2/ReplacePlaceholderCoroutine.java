/*
 * Once a response arrives for a URL key, gives that key's pending fetch entry its request id. If
 * the request-state map contains the key, the entry's state is set to 0 and its requestID to the
 * captured placeholder id. The updated map is then stored back through putAndWrap. If the key is
 * absent, nothing changes. create and invoke copy the captured key and id and run the body
 * immediately.
 */
package app.generation2;

import android.util.Log;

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

public final class ReplacePlaceholderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $urlKey;
   public final String $placeHolderID;

   public ReplacePlaceholderCoroutine(String string, String string2, Continuation continuation) {
      super(2, continuation);
      this.$urlKey = string;
      this.$placeHolderID = string2;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReplacePlaceholderCoroutine(this.$urlKey, this.$placeHolderID, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ReplacePlaceholderCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      g0_2 states = GenerationClient.requestStates;
      Object requests = GenerationClient.requestStates.d();
      Intrinsics.checkNotNull(requests);
      // If an entry was already removed, for example by RemoveEntryCoroutine, a late response does
      // nothing.
      if (((Map)requests).containsKey(this.$urlKey)) {
         Log.d("ContentValues", "GenerationProcess: got response and replacing null placeHolderID");
         Object currentRequests = GenerationClient.requestStates.d();
         Intrinsics.checkNotNull(currentRequests);
         Object entry = ((Map)currentRequests).get(this.$urlKey);
         Intrinsics.checkNotNull(entry);
         PendingFetchImageData it = (PendingFetchImageData)entry;
         Object latestRequests = GenerationClient.requestStates.d();
         Intrinsics.checkNotNull(latestRequests);
         Map requestMap = (Map)latestRequests;
         // Resets the state that CacheResultCoroutine set. An entry stored with state 1 returns to
         // 0 and now carries the new requestID. The same object is mutated, so other references
         // see the change.
         it.state = 0;
         it.requestID = this.$placeHolderID;
         // The value returned by putAndWrap becomes the new requestStates holder.
         GenerationClient.requestStates = HashUtils.putAndWrap(requestMap, this.$urlKey, it, requestMap);
      }

      return Unit.INSTANCE;
   }
}
