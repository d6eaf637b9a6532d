/*
 * Logs a failed request made through GenerationCallback2 kind 0, which is the request sent by
 * GenerationRequestCoroutine. It writes "GetIP: failed " followed by the exception message under
 * an empty log tag. It runs on IoContext, gets no result handler and reports nothing further, so
 * the failure only reaches the log.
 */
package app.generation;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.Coroutines;
import java.io.IOException;

public final class IpLookupFailureLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final IOException error;

   public IpLookupFailureLogCoroutine(IOException error, Continuation continuation) {
      super(2, continuation);
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; the new instance only carries the same error.
      return new IpLookupFailureLogCoroutine(this.error, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((IpLookupFailureLogCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      StringBuilder message = new StringBuilder();
      message.append("GetIP: failed ");
      // If the exception has no message, StringBuilder appends the text "null", giving "GetIP:
      // failed null".
      message.append(this.error.getMessage());
      Log.d("", message.toString());
      return Unit.INSTANCE;
   }
}
