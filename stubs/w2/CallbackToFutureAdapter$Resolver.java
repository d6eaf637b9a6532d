// Stand-in: R8 name for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver; its implementer (app.purchase.TaskDispatcher) has no attachCompleter and nothing resolves it, so only the type is kept.
package w2;

public interface CallbackToFutureAdapter$Resolver {
}
