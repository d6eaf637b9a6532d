/*
 * Runs the failure path of an image fetch. It first calls the failure action, then passes false to
 * the generating-or-preview setter, and finally writes two debug log lines, the second carrying
 * the exception message. Like the other lambdas here, create copies the three captured values into
 * a new instance and invoke runs it at once with Unit.
 */
package app.generation2;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FailureCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Exception $exception;
   public final Function0 $onFailureAction;
   public final Function1 $setGeneratingOrPreview;

   /**
    * The constructor takes the two callbacks before the exception, which differs from the order in
    * which the fields are declared; keep call sites in step with this order.
    */
   public FailureCallbackCoroutine(Function0 function0, Function1 function1, Exception exception, Continuation continuation) {
      super(2, continuation);
      this.$onFailureAction = function0;
      this.$setGeneratingOrPreview = function1;
      this.$exception = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FailureCallbackCoroutine(this.$onFailureAction, this.$setGeneratingOrPreview, this.$exception, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FailureCallbackCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // Both callbacks run before any logging, so an exception thrown by either one means no log
      // lines are written.
      this.$onFailureAction.invoke();
      this.$setGeneratingOrPreview.invoke(Boolean.FALSE);
      Log.d("ContentValues", "GenerationProcess: failed to get processing image");
      // If getMessage returns null, string concatenation prints the word null rather than failing.
      Log.d("ContentValues", "onFailure: " + this.$exception.getMessage());
      return Unit.INSTANCE;
   }
}
