// Stand-in: R8 name for kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin, so extended here in Java); the real class.
package cc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends SuspendLambda {
    protected h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
