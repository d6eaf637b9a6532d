// Stand-in: R8 name for kotlin.jvm.internal.Lambda (constructed with its arity); extends the real one.
package kotlin.jvm.internal;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
