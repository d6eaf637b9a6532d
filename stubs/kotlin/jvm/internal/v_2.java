// Stand-in: R8 name for kotlin.jvm.internal.Ref.ObjectRef (a = element); the real one is final, so this is the same one-field holder.
package kotlin.jvm.internal;

public final class v_2 {
    public Object a;
}
