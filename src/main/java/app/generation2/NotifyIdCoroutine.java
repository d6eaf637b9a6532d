/*
 * Sends the id from a parsed response map to a callback. ParseResponseCoroutine launches it on the
 * main dispatcher when the status is PENDING. create copies the callback and map, and invoke runs
 * it immediately.
 */
package app.generation2;

import java.util.Map;

import app.settings.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotifyIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 $onId;
   public final Map $responseMap;

   public NotifyIdCoroutine(Function1 function1, Map map, Continuation continuation) {
      super(2, continuation);
      this.$onId = function1;
      this.$responseMap = map;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyIdCoroutine(this.$onId, this.$responseMap, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((NotifyIdCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // The value is passed on as whatever object the parser stored, with no conversion.
      Object id = this.$responseMap.get("id");
      // A response that lacks an id throws here, so the callback is never invoked with null from
      // this path.
      Intrinsics.checkNotNull(id);
      this.$onId.invoke(id);
      return Unit.INSTANCE;
   }
}
