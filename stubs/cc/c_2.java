// Stand-in: R8 name for kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin, so extended here in Java); the real class.
package cc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends ContinuationImpl {
    protected c_2(Continuation completion) {
        super(completion);
    }
}
