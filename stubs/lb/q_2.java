// Stand-in: R8-merged static holder (mutableStateOf, tween / spring / infiniteRepeatable, packed Offset and Size, listOf, coerceIn, a state read); hands on to the real ones; animation-core's internal animate and frame step and DragAndDrop's private hit test, met only in library code R8 merged into app classes, throw.
package lb;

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
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import s.Y0_2Kt;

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
        return Y0_2Kt.infiniteRepeatable(animation, mode, startOffset);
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

    /** DragAndDropModifierNode.contains(positionInRoot): private in ui, met only in its drag-and-drop traversal R8 merged into an app lambda */
    public static boolean D0(Object node, long position) {
        throw new UnsupportedOperationException("library internal");
    }

    /** animation-core's internal AnimationState.animate(animation, startTimeNanos, block), as its own continuation calls it */
    public static Object I0(Object state, Object animation, long startTimeNanos, Function1 block, Continuation continuation) {
        throw new UnsupportedOperationException("library internal");
    }

    /** animation-core's private doAnimationFrameWithScale(frameTimeNanos, durationScale, animation, state, block) */
    public static void L1(Object scope, long frameTimeNanos, float durationScale, Object animation, Object state, Function1 block) {
        throw new UnsupportedOperationException("library internal");
    }
}
