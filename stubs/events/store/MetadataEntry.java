// Stand-in: R8 placement of datatransport EventInternal metadata entry (name, value).
package events.store;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
