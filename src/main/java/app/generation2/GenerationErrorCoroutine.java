/*
 * Reports a failed generation request whose cause is an IOException. It passes null to the
 * response callback and then logs the exception message and a fixed failure line. create rebuilds
 * the instance around the same callback and exception, and invoke runs it straight away.
 */
package app.generation2;

import android.util.Log;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GenerationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 $onResponse;
   public final IOException $t;

   public GenerationErrorCoroutine(Function1 function1, IOException iOException, Continuation continuation) {
      super(2, continuation);
      this.$onResponse = function1;
      this.$t = iOException;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GenerationErrorCoroutine(this.$onResponse, this.$t, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((GenerationErrorCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // The callback must accept a null argument. Because it runs before the logs, a callback that
      // throws prevents both log lines.
      this.$onResponse.invoke(null);
      Log.d("ContentValues", "GenerationProcess: " + this.$t.getMessage());
      Log.d("ContentValues", "GenerationProcess: generation request failed");
      return Unit.INSTANCE;
   }
}
