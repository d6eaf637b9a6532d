// Stand-in: invented name for the Compose compiler's ComposableSingletons holder of MainActivity; only INSTANCE is read and no lambda of it is used.
package composition;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private ComposableSingletons() {
    }
}
