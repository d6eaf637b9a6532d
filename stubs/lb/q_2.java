// Stand-in: R8-merged static holder (mutableStateOf, tween / spring / infiniteRepeatable, packed Offset and Size, listOf, coerceIn, a state read, animation-core's internal animate and frame step, DragAndDrop's hit test); hands on to the real ones.
package lb;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class q_2 {
    private q_2() {}

    public static <T> MutableState<T> G2(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing); bit i of mask leaves parameter i at its default */
    public static <T> TweenSpec<T> c3(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static <T> TweenSpec<T> c3(int durationMillis) { return c3(durationMillis, 0, null, 6); }

    /** spring() with its defaults (no bounce, medium stiffness) */
    public static <T> SpringSpec<T> R2() { return AnimationSpecKt.spring(1f, 1500f, null); }

    /** infiniteRepeatable(animation, repeatMode = Restart, initialStartOffset = StartOffset(offset)); bit 1 of mask leaves repeatMode at Restart */
    public static <T> InfiniteRepeatableSpec<T> m2(DurationBasedAnimationSpec<T> animation, int repeatMode, long startOffset, int mask) {
        RepeatMode mode = (mask & 2) != 0 ? RepeatMode.Restart : RepeatMode.values()[repeatMode];
        return (InfiniteRepeatableSpec<T>) call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o",
                new Class[] {DurationBasedAnimationSpec.class, RepeatMode.class, long.class}, animation, mode, startOffset);
    }

    /** Offset(x, y), packed */
    public static long H(float x, float y) { return OffsetKt.Offset(x, y); }

    /** Size(width, height), packed (the same packing as Offset) */
    public static long c0(float width, float height) { return SizeKt.Size(width, height); }

    public static long c0(int width, int height) { return SizeKt.Size(width, height); }

    public static <T> List<T> x2(T element) { return CollectionsKt.listOf(element); }

    public static <T> List<T> y2(T first, T second) { return Arrays.asList(first, second); }

    public static <T> List<T> v2(T[] elements) { return CollectionsKt.listOf(elements); }

    public static int s1(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static float r1(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    /** a String state's value (the property delegate's getValue) */
    public static String x0(State state) { return (String) state.getValue(); }

    /** DragAndDropModifierNode.contains(positionInRoot) (private in ui, reached through its accessor) */
    public static boolean D0(Object node, long position) {
        try {
            Class<?> node_ = Class.forName("androidx.compose.ui.draganddrop.DragAndDropModifierNode");
            return (Boolean) call(Class.forName("androidx.compose.ui.draganddrop.DragAndDropNodeKt"), "access$contains-Uv8p0NA",
                    new Class[] {node_, long.class}, node, position);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** animation-core's internal AnimationState.animate(animation, startTimeNanos, block), called with its continuation */
    public static Object I0(Object state, Object animation, long startTimeNanos, Function1 block, Continuation continuation) {
        try {
            Class<?> state_ = Class.forName("androidx.compose.animation.core.AnimationState");
            Class<?> animation_ = Class.forName("androidx.compose.animation.core.Animation");
            return call(Class.forName("androidx.compose.animation.core.SuspendAnimationKt"), "animate",
                    new Class[] {state_, animation_, long.class, Function1.class, Continuation.class},
                    state, animation, startTimeNanos, block, continuation);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** animation-core's private doAnimationFrameWithScale(frameTimeNanos, durationScale, animation, state, block) */
    public static void L1(Object scope, long frameTimeNanos, float durationScale, Object animation, Object state, Function1 block) {
        try {
            Class<?> state_ = Class.forName("androidx.compose.animation.core.AnimationState");
            Class<?> animation_ = Class.forName("androidx.compose.animation.core.Animation");
            call(Class.forName("androidx.compose.animation.core.SuspendAnimationKt"), "access$doAnimationFrameWithScale",
                    new Class[] {AnimationScope.class, long.class, float.class, animation_, state_, Function1.class},
                    scope, frameTimeNanos, durationScale, animation, state, block);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
