// Stand-in: invented name for com.google.firebase.inject.Deferred.DeferredHandler (handle(provider)).
package handlers;

public interface ProviderHandler {
    void handle(ProviderRef ref);
}
