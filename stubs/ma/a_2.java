// Stand-in: R8 name for the Firebase Realtime Database cache node type (core.view.CacheNode) as the persistence contract returns it; only the type is used.
package ma;

public interface a_2 {
}
