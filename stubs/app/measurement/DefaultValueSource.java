// Stand-in: Play measurement's internal flag-default supplier, as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.measurement;

public interface DefaultValueSource {
    Object getDefaultValue();
}
