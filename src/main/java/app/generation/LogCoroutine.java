/*
 * Runs one step that reads the owning GenerationProcess's apiViewModel and then passes the
 * captured message to GenerationClient.setDownloadStateAsync with state code 3.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import bc.a_2;
import cc.h_2;
import kotlin.jvm.functions.Function2;
import m9.b_2;
import kotlinx.coroutines.CoroutineScope;
import wb.x_2;
import app.generation2.GenerationClient;

public final class LogCoroutine extends h_2 implements Function2<Object, Object, Object> {
   public final String $message;
   public final GenerationProcess this$0;

   /**
    * Captures the process and the message, and create passes both on, so every new instance
    * carries the same pair.
    */
   public LogCoroutine(GenerationProcess process, String message, Continuation continuation) {
      super(2, continuation);
      this.this$0 = process;
      this.$message = message;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LogCoroutine(this.this$0, this.$message, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each invoke builds a new instance through create and runs its body right away, so repeated
      // invocations share no per-run state.
      return ((LogCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = a_2.COROUTINE_SUSPENDED;
      b_2.z2(result);
      GenerationClient viewModel = this.this$0.apiViewModel;
      // getClass throws on a null apiViewModel, so the static call below is reached only when the
      // process holds a client.
      viewModel.getClass();
      GenerationClient.setDownloadStateAsync(3, this.$message);
      return x_2.a;
   }
}
