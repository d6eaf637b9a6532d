/*
 * Handles a fetch that failed with an IOException. It logs the exception message and then calls
 * the no-argument failure callback. create and invoke follow the same copy-then-run pattern as the
 * other lambdas in this package.
 */
package app.generation2;

import android.util.Log;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $onFailure;
   public final IOException $t;

   /**
    * The exception comes first here, the reverse of the other failure lambdas, which take their
    * callbacks first.
    */
   public LogFailureCoroutine(IOException iOException, Function0 function0, Continuation continuation) {
      super(2, continuation);
      this.$t = iOException;
      this.$onFailure = function0;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LogFailureCoroutine(this.$t, this.$onFailure, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LogFailureCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // Logging happens before the callback, so the message is recorded even if the callback
      // throws.
      Log.d("ContentValues", "GenerationProcess: failed to fetch for some reason,,, error: " + this.$t.getMessage());
      this.$onFailure.invoke();
      return Unit.INSTANCE;
   }
}
