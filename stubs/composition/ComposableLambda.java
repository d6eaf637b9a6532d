// Stand-in: invented name for Compose's ComposableLambdaImpl(key, block, tracked) as MainActivity builds it; wraps the real one made by composableLambdaInstance.
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.runtime.internal.ComposableLambda impl;

    public ComposableLambda(int key, Object block, boolean tracked) {
        impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        impl.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
