package app.generation2;

import java.util.Map;

import app.settings.Intrinsics;
import basics.Unit;
import continuations.Continuation2;
import coroutinecore.CoroutineScope;
import functions.Function1;
import functions.Function2;
import lambdas.SuspendLambda;
import support.Coroutines;
import suspension.CoroutineSingleton;

/**
 * Hands the response's "id" value to onId.
 */
public final class NotifyIdCoroutine extends SuspendLambda implements Function2 {
   public final Function1 $onId;
   public final Map $responseMap;

   public NotifyIdCoroutine(Function1 function1, Map map, Continuation2 continuation) {
      super(2, continuation);
      this.$onId = function1;
      this.$responseMap = map;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new NotifyIdCoroutine(this.$onId, this.$responseMap, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((NotifyIdCoroutine)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingleton.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // The response must carry a non-null "id". The value is passed on uncast, as whatever type
      // parseMap produced.
      Object id = this.$responseMap.get("id");
      Intrinsics.checkNotNull(id);
      this.$onId.invoke(id);
      return Unit.INSTANCE;
   }
}
