// Stand-in: R8 name for kotlin.jvm.internal.FunctionReferenceImpl (arity, receiver, owner, name, signature, flags); extends the real one.
package kotlin.jvm.internal;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
