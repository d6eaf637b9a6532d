// Stand-in: R8 name for kotlin.jvm.internal.Ref.BooleanRef (a = element); the real one is final, so this is the same one-field holder.
package kotlin.jvm.internal;

public final class s_2 {
    public boolean a;
}
