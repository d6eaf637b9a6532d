/*
 * Handles a successful IP-address reply. It reads the response text and parses it as a top-level
 * JSON object with AppStorage helpers. It then takes the "ip" field and starts AppStorage.lookupIp
 * with an IpCallback of code 16 that wraps onResult. Last, it logs the address.
 * GenerationCallback2 kind 0 launches it on IoContext, and it finishes without suspending.
 */
package app.generation;

import android.util.Log;
import app.elraria.IpCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.ResponseHolder;
import app.http.ResponseValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.Coroutines;
import app.settings.Intrinsics;
import java.util.Map;

public final class IpFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ResponseHolder dataHolder;
   public final Function1 onResult;

   public IpFetchCoroutine(ResponseHolder dataHolder, Function1 onResult, Continuation continuation) {
      super(2, continuation);
      this.dataHolder = dataHolder;
      this.onResult = onResult;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IpFetchCoroutine(this.dataHolder, this.onResult, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((IpFetchCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      ResponseValue response = this.dataHolder.value;
      // Throws if the holder has no value; this coroutine is only launched from onResponse, where
      // a response is expected.
      Intrinsics.checkNotNull(response);
      String text = response.getText();
      Map fields = AppStorage.parseMap(AppStorage.splitTopLevelJson(text));
      Object ip = fields.get("ip");
      // A reply without an "ip" field throws here, before any lookup starts.
      Intrinsics.checkNotNull(ip);
      AppStorage.lookupIp((String)ip, new IpCallback(16, this.onResult));
      // Parses the same text a second time just to get the ip for the log line, after the lookup
      // has already been started.
      fields = AppStorage.parseMap(AppStorage.splitTopLevelJson(text));
      ip = fields.get("ip");
      Intrinsics.checkNotNull(ip);
      Log.d("", "GetIP: ip ".concat((String) ip));
      return Unit.INSTANCE;
   }
}
