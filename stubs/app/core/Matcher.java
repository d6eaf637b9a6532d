// Stand-in: Firebase Realtime Database's internal Predicate, as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.core;

public interface Matcher {
    boolean matches(Object value);
}
