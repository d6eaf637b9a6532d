// Stand-in: R8 name for Firebase Realtime Database QuerySpec (b() = isDefault, c() = loadsAllData); only the default query exists here.
package ma;

public final class g_2 {
    public boolean b() {
        return true;
    }

    public boolean c() {
        return true;
    }

    @Override
    public String toString() {
        return "default";
    }
}
