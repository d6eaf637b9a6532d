// Stand-in: invented name for com.google.firebase.components.Qualified (a type plus qualifier annotation); used only as a key.
package components;

public final class QualifiedKey {
}
