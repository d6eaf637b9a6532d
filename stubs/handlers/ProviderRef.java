// Stand-in: invented name for com.google.firebase.inject.Provider, the same type as deps.DependencyProvider.
package handlers;

public interface ProviderRef extends deps.DependencyProvider {
}
