// Stand-in: invented name for the source type a library load request records; only the type is used.
package app.source;

public interface RequestSource {
}
