// Stand-in: invented name for Compose runtime's invalidApplier() (ComposablesKt, @PublishedApi, reachable from Java); hands on to the real one.
package app.checks;

public final class Failures {
    private Failures() {}

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
