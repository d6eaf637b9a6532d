// Stand-in: invented name for a Firebase common interface that app.settings.Intrinsics implements; no members are used.
package platform;

public interface PlatformContract {
}
