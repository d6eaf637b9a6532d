/*
 * Processes the reply to a generation request. It reads the body text from the response holder and
 * parses it into an ordered map. It then logs every entry and branches on the status value.
 * SUCCESS is only logged. PENDING launches NotifyIdCoroutine on the main dispatcher to deliver the
 * id. Any other status calls setRequestID with null. In every branch the holder is closed at the
 * end.
 */
package app.generation2;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.compose.local.Builders;
import app.generation.AppStorage;
import app.settings.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutinecore.DispatcherHolder;
import dispatchers.MainDispatcherHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.ResponseBody;
import http.ResponseHolder;
import http.ResponseValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import support.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParseResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ResponseHolder $responseHolder;
   public final Function1 $setRequestID;

   public ParseResponseCoroutine(ResponseHolder responseHolder, Function1 function1, Continuation continuation) {
      super(2, continuation);
      this.$responseHolder = responseHolder;
      this.$setRequestID = function1;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ParseResponseCoroutine(this.$responseHolder, this.$setRequestID, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ParseResponseCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object COROUTINE_SUSPENDED;
      COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure($result);
      ResponseHolder responseHolder = this.$responseHolder;
      ResponseValue responseValue = responseHolder.value;
      // The holder must already carry a value; otherwise this throws before the body is read.
      Intrinsics.checkNotNull(responseValue);
      String body = ((ResponseBody)responseValue).source.readText();
      // The body is first split and then parsed into a LinkedHashMap, so the logging loop below
      // prints entries in the order the parser inserted them.
      LinkedHashMap responseMap = AppStorage.parseMap(AppStorage.splitTopLevelJson(body));
      Iterator entries = responseMap.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry it = (Map.Entry)entries.next();
         Log.d("ContentValues", "GenerationProcess onResponse: " + it);
      }

      // The comparison is against the exact strings SUCCESS and PENDING. A missing status key
      // gives null, which falls through to the failure branch. So does a value that differs in
      // case, for example success.
      if (Intrinsics.areEqual(responseMap.get("status"), "SUCCESS")) {
         Log.d("ContentValues", "GenerationProcess: generation request successful");
      } else if (Intrinsics.areEqual(responseMap.get("status"), "PENDING")) {
         Log.d("ContentValues", "GenerationProcess: generation request processing");
         CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
         // hands the request id back on the main dispatcher
         Builders.launch(Builders.createScope(MainDispatcherHolder.dispatcher), null, 0, new NotifyIdCoroutine(this.$setRequestID, responseMap, null), 3);
      } else {
         Log.d("ContentValues", "GenerationProcess: generation request failed");
         Log.d("ContentValues", "GenerationProcess: " + body);
         // On failure the callback runs directly on the current dispatcher with null. The PENDING
         // branch instead hands its callback off to the main dispatcher.
         this.$setRequestID.invoke(null);
      }

      // The launched NotifyIdCoroutine reads only the already-parsed map, not the holder, so
      // closing here does not affect it.
      responseHolder.close();
      return Unit.INSTANCE;
   }
}
