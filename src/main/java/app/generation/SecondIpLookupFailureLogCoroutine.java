package app.generation;

import android.util.Log;
import app.base.Unit;
import app.continuation.Continuation2;
import app.coroutines.CoroutineSingleton;
import app.dispatch.CoroutineScope;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.results.Coroutines;
import java.io.IOException;

/**
 * Logs the same message as IpLookupFailureLogCoroutine, but for kind 1 (IP timezone) failures in
 * GenerationCallback2.
 */
public final class SecondIpLookupFailureLogCoroutine extends SuspendLambda implements Function2 {
   public final IOException error;

   public SecondIpLookupFailureLogCoroutine(IOException error, Continuation2 continuation) {
      super(2, continuation);
      this.error = error;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // The scope argument is ignored; each invocation gets a fresh instance with the same error.
      return new SecondIpLookupFailureLogCoroutine(this.error, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SecondIpLookupFailureLogCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      StringBuilder message = new StringBuilder();
      message.append("GetIP: failed ");
      message.append(this.error.getMessage());
      // A null error message is logged as "GetIP: failed null".
      Log.d("", message.toString());
      return Unit.INSTANCE;
   }
}
