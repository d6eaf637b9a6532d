/*
 * Turns a reply that holds an "ip" field into a timezone lookup for that address. It builds a GET
 * request with a JSON content type and sets up a fresh ApiClient. It then launches SaveEntryJob on
 * DispatcherHolder.dispatcher with the client, request, ip and an IpCallback of code 17 that wraps
 * onResult. If that launch call itself throws, it logs the error and launches delayedCallback on
 * IoContext with the same ip and callback instead. Either way it parses the text again and logs
 * the ip. GenerationCallback2 kind 1 starts it on IoContext.
 */
package app.generation;

import android.util.Log;
import app.elraria.IpCallback;
import kotlin.Unit;
import l.TaskScope;
import app.compose.local.Builders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.DispatcherHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.ApiClient;
import app.http.RequestSpec;
import app.http.ResponseHolder;
import app.http.ResponseValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.Coroutines;
import app.settings.Intrinsics;
import app.threadcontext.IoContext;

import java.util.concurrent.TimeUnit;

public final class IpTimezoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ResponseHolder dataHolder;
   public final Function1 onResult;

   public IpTimezoneCoroutine(ResponseHolder dataHolder, Function1 onResult, Continuation continuation) {
      super(2, continuation);
      this.dataHolder = dataHolder;
      this.onResult = onResult;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IpTimezoneCoroutine(this.dataHolder, this.onResult, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((IpTimezoneCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);
      ResponseValue response = this.dataHolder.value;
      // Throws if the holder is empty; GenerationCallback2 launches this only from onResponse.
      Intrinsics.checkNotNull(response);
      final String text = response.getText();
      // Declared final, together with cud, so the fallback lambda in the catch block can capture
      // them. A missing "ip" field throws just below, before any request is built.
      final String ip = (String)AppStorage.parseMap(AppStorage.splitTopLevelJson(text)).get("ip");
      Intrinsics.checkNotNull(ip);
      // Code 17 picks the callback's branch, and the same instance is used whether SaveEntryJob or
      // the fallback runs.
      IpCallback cud = new IpCallback(17, this.onResult);
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.url(server.ApiHosts.url("https://timeapi.io/api/timezone/ip?ipAddress=".concat(ip)));
      requestSpec.header("Content-Type", "application/json");
      requestSpec.method("GET", null);
      // The request is fully built here and is handed to SaveEntryJob, not sent by this coroutine.
      TaskScope request = requestSpec.build();
      ApiClient newCall = new ApiClient();
      TimeUnit unit = TimeUnit.SECONDS;
      newCall.connectTimeout(unit);
      newCall.readTimeout(unit);
      newCall.writeTimeout(unit);
      try {
         Builders.launch(Builders.scope(DispatcherHolder.dispatcher), null, 0, new SaveEntryJob(newCall, request, ip, cud, null), 3);
      } catch (Exception error) {
         // If the launch call throws, delayedCallback starts on IoContext with the same ip and
         // callback instead.
         Log.d("", "GetIP: failed " + error.getMessage());
         error.getMessage();
         CoroutineDispatcher context = DispatcherHolder.context;
         // The lambda ignores its scope argument and passes its continuation straight to
         // delayedCallback, so delayedCallback runs as the body of that new job.
         Builders.launch(Builders.scope(IoContext.context), null, 0, (Function2) (scope, cont) -> DelayedCallbackKt.delayedCallback(ip, cud, (Continuation) cont), 3);
      }

      // Parses the text once more for logging; this runs after either launch path.
      String loggedIp = (String)AppStorage.parseMap(AppStorage.splitTopLevelJson(text)).get("ip");
      Intrinsics.checkNotNull(loggedIp);
      Log.d("", "GetIP: ip ".concat(loggedIp));
      return Unit.INSTANCE;
   }
}
