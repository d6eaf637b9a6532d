// Stand-in: invented name for FirebaseApp as component code names it; appcore.CoreApp is the one implementation.
package platform;

public abstract class AppInstance {
}
