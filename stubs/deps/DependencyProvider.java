// Stand-in: invented name for com.google.firebase.inject.Provider (get).
package deps;

public interface DependencyProvider {
    Object get();
}
