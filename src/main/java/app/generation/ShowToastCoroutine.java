/*
 * Shows a long toast reading "Enabled :)" on the captured context, then writes the text
 * "redundant" into the file that AppStorage.getNsfwBypassFile returns for that same context.
 */
package app.generation;

import android.content.Context;
import android.widget.Toast;
import java.io.File;
import kotlin.coroutines.Continuation;
import bc.a_2;
import cc.h_2;
import kotlin.jvm.functions.Function2;
import m9.b_2;
import kotlinx.coroutines.CoroutineScope;
import wb.x_2;

public final class ShowToastCoroutine extends h_2 implements Function2<Object, Object, Object> {
   public final Context $ctx;

   /**
    * The context is the only captured state; create copies it into each new instance.
    */
   public ShowToastCoroutine(Context context, Continuation continuation) {
      super(2, continuation);
      this.$ctx = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowToastCoroutine(this.$ctx, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance through create and runs its body at once.
      return ((ShowToastCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = a_2.COROUTINE_SUSPENDED;
      b_2.z2(result);
      // The toast is queued before the file write, so it still appears if writeText fails.
      Toast.makeText(this.$ctx, "Enabled :)", Toast.LENGTH_LONG).show();
      // The file lookup and the write both use the captured context, so the file's location
      // depends on which context was passed in.
      File bypassFile = AppStorage.getNsfwBypassFile(this.$ctx);
      AppStorage.writeText(bypassFile, "redundant");
      return x_2.a;
   }
}
