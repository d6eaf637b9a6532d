/*
 * Two shared drawer action instances, open and close; the constructor discards its string
 * argument.
 */
package app.ui3;

public final class DrawerAction {
    public static final DrawerAction CLOSE = new DrawerAction("close");
    public static final DrawerAction OPEN = new DrawerAction("open");

    public DrawerAction(String str) {
    }
}
