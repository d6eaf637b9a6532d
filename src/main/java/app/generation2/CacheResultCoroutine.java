/*
 * Marks a pending image fetch as state 1 and stores it in the shared request-state map under its
 * URL key. create copies the captured entry and key into a fresh instance for each run. invoke
 * calls create and then invokeSuspend with Unit, so the work finishes in one step without
 * suspending.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import java.util.Map;

import app.settings.Intrinsics;
import app.ui3.PendingFetchImageData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PendingFetchImageData $currentEntry;
   public final String $urlKey;

   public CacheResultCoroutine(PendingFetchImageData pendingFetchImageData, String string, Continuation continuation) {
      super(2, continuation);
      this.$currentEntry = pendingFetchImageData;
      this.$urlKey = string;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CacheResultCoroutine(this.$currentEntry, this.$urlKey, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CacheResultCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      PendingFetchImageData currentEntry = this.$currentEntry;
      // The entry is changed in place before it is stored, so every other holder of the same
      // object also sees state 1.
      currentEntry.state = 1;
      g0_2 states = GenerationClient.requestStates;
      // The map is taken out of the current holder and written directly; unlike the other updaters
      // in this package, the holder field is not reassigned here.
      Object requests = GenerationClient.requestStates.d();
      // Throws if the holder has no map yet, so requestStates must already hold a map before this
      // runs.
      Intrinsics.checkNotNull(requests);
      ((Map)requests).put(this.$urlKey, currentEntry);
      return Unit.INSTANCE;
   }
}
