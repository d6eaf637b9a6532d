/*
 * A coroutine body that never suspends: invokeSuspend sends the stored request through the stored
 * client and returns right away. The reply goes to a GenerationCallback2 of kind 0. A success
 * therefore runs IpFetchCoroutine with onResult, and a failure is only logged by
 * IpLookupFailureLogCoroutine. create and invoke just rebuild the lambda around a new
 * continuation, carrying the same client, request and callback.
 */
package app.generation;

import kotlin.Unit;
import l.TaskScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.ApiClient;
import fd.RequestBuilder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.Coroutines;

public final class GenerationRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ApiClient client;
   public final TaskScope request;
   public final Function1 onResult;

   public GenerationRequestCoroutine(ApiClient client, TaskScope request, Function1 onResult, Continuation continuation) {
      super(2, continuation);
      this.client = client;
      this.request = request;
      this.onResult = onResult;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; only the three stored fields are copied into the new
      // instance.
      return new GenerationRequestCoroutine(this.client, this.request, this.onResult, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GenerationRequestCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Coroutines.throwOnFailure(result);

      ApiClient client = this.client;
      client.getClass();
      // Kind 0 ties this request to the IP-fetch path in GenerationCallback2; passing another kind
      // would send the reply through a different coroutine.
      new RequestBuilder(client).a(this.request).e(new GenerationCallback2(0, this.onResult));
      return Unit.INSTANCE;
   }
}
