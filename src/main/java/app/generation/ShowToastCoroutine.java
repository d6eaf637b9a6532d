package app.generation;

import android.content.Context;
import android.widget.Toast;
import java.io.File;
import ac.d_2;
import bc.a_2;
import cc.h_2;
import ic.e_2;
import m9.b_2;
import sc.b0_2;
import wb.x_2;

/**
 * A coroutine body that shows a confirmation toast and then writes the NSFW bypass file through
 * AppStorage.
 */
public final class ShowToastCoroutine extends h_2 implements e_2 {
   public final Context $ctx;

   public ShowToastCoroutine(Context context, d_2 continuation) {
      super(2, continuation);
      this.$ctx = context;
   }

   @Override
   public final d_2 create(Object value, d_2 continuation) {
      return new ShowToastCoroutine(this.$ctx, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ShowToastCoroutine)this.create((b0_2)scope, (d_2)continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      b_2.z2(result);
      // Duration 1 is Toast.LENGTH_LONG. The toast is queued before the file write, so it still
      // appears if writeText fails.
      Toast.makeText(this.$ctx, "Enabled :)", 1).show();
      File bypassFile = AppStorage.getNsfwBypassFile(this.$ctx);
      AppStorage.writeText(bypassFile, "redundant");
      return x_2.a;
   }
}
