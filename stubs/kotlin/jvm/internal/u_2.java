// Stand-in: R8 name for kotlin.jvm.internal.Ref.IntRef (a = element); the real one is final, so this is the same one-field holder.
package kotlin.jvm.internal;

public final class u_2 {
    public int a;
}
