/*
 * Reports a failed generation request caused by any Exception. It passes null to the response
 * callback, then logs a fixed failure line followed by the exception message. create and invoke
 * copy the callback and exception and run the body immediately.
 */
package app.generation2;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 $onResponse;
   public final Exception $t;

   public RequestFailedCoroutine(Function1 function1, Exception exception, Continuation continuation) {
      super(2, continuation);
      this.$onResponse = function1;
      this.$t = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RequestFailedCoroutine(this.$onResponse, this.$t, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RequestFailedCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // The callback must accept null. It runs before logging, so if it throws, neither log line
      // is written.
      this.$onResponse.invoke(null);
      Log.d("ContentValues", "GenerationProcess: generation request failed");
      Log.d("ContentValues", "GenerationProcess: " + this.$t.getMessage());
      return Unit.INSTANCE;
   }
}
