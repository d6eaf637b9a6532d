/*
 * Publishes a new pending-key list on the captured GenerationClient. It wraps the list in a fresh
 * g0_2 holder and passes that holder to setPendingKeys. create copies the client and list, and
 * invoke runs the body immediately with Unit.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetLiveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List $newMap;
   /**
    * The GenerationClient instance this lambda was created from; setPendingKeys is called on it.
    */
   public final GenerationClient this$0;

   public SetLiveDataCoroutine(GenerationClient generationClient, List list, Continuation continuation) {
      super(2, continuation);
      this.this$0 = generationClient;
      this.$newMap = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetLiveDataCoroutine(this.this$0, this.$newMap, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SetLiveDataCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      // A new holder is built on every run around the captured list reference; the list itself is
      // not copied here.
      this.this$0.setPendingKeys(new g0_2(this.$newMap));
      return Unit.INSTANCE;
   }
}
