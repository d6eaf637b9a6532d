// Stand-in: invented name for Firebase platforminfo LibraryVersion (name, version).
package versions;

public final class NameVersionPair {
    public final String name;
    public final String version;

    public NameVersionPair(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
