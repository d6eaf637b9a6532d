// Stand-in: R8-merged static holder (play-services SafeParcelReader, Compose Updater.set / materializeModifier / composed and other Compose statics, an icon, a Button); hands on to the real ones. (Kept out of kotlin.*: Robolectric loads kotlin.* classes outside its sandbox, where Compose and Android types clash.)
package statics;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {}

    // --- SafeParcelReader (R8 put the header before the parcel in most of them) ---
    public static int O0(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static void T(int end, Parcel p) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void I0(int h, Parcel p) { SafeParcelReader.skipUnknownField(p, h); }
    public static int E0(int h, Parcel p) { return SafeParcelReader.readSize(p, h); }
    public static boolean t0(int h, Parcel p) { return SafeParcelReader.readBoolean(p, h); }
    public static int A0(int h, Parcel p) { return SafeParcelReader.readInt(p, h); }
    public static long C0(int h, Parcel p) { return SafeParcelReader.readLong(p, h); }
    public static float x0(int h, Parcel p) { return SafeParcelReader.readFloat(p, h); }
    public static double v0(int h, Parcel p) { return SafeParcelReader.readDouble(p, h); }
    public static Boolean u0(int h, Parcel p) { return SafeParcelReader.readBooleanObject(p, h); }
    public static Integer B0(int h, Parcel p) { return SafeParcelReader.readIntegerObject(p, h); }
    public static Long D0(int h, Parcel p) { return SafeParcelReader.readLongObject(p, h); }
    public static Float y0(int h, Parcel p) { return SafeParcelReader.readFloatObject(p, h); }
    public static Double w0(int h, Parcel p) { return SafeParcelReader.readDoubleObject(p, h); }
    public static String O(int h, Parcel p) { return SafeParcelReader.createString(p, h); }
    public static IBinder z0(int h, Parcel p) { return SafeParcelReader.readIBinder(p, h); }
    public static Bundle I(int h, Parcel p) { return SafeParcelReader.createBundle(p, h); }
    public static byte[] J(int h, Parcel p) { return SafeParcelReader.createByteArray(p, h); }
    public static String[] P(int h, Parcel p) { return SafeParcelReader.createStringArray(p, h); }
    public static ArrayList<String> Q(int h, Parcel p) { return SafeParcelReader.createStringList(p, h); }
    public static <T> T N(Parcel p, int h, Parcelable.Creator<T> c) {
        return (T) SafeParcelReader.createParcelable(p, h, (Parcelable.Creator) c);
    }
    public static <T> T[] R(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> ArrayList<T> S(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedList(p, h, c); }

    /** SafeParcelReader's private size check (as readShort etc. do before reading): the field must be exactly size bytes. */
    public static void S0(Parcel p, int h, int size) {
        int actual = SafeParcelReader.readSize(p, h);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", p);
        }
    }

    // --- Compose ---
    /** Updater.set(value, block) (inline in the runtime, written out as it inlines) */
    public static void H0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static Modifier k0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(factory) with no inspector info */
    public static Modifier F(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** CornerRadius(x, y), packed */
    public static long e(float x, float y) { return CornerRadiusKt.CornerRadius(x, y); }

    public static MutableFloatState l0(float value) { return PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public static MutableIntState m0(int value) { return SnapshotIntStateKt.mutableIntStateOf(value); }

    public static MonotonicFrameClock a0(CoroutineContext context) { return MonotonicFrameClockKt.getMonotonicFrameClock(context); }

    public static ImageVector Z() { return AddKt.getAdd(Icons.Filled.INSTANCE); }

    public static void L0(String message) { InlineClassHelperKt.throwIllegalStateException(message); }

    /** material3 Button */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** activity-compose PredictiveBackHandler(enabled, onBack) */
    public static void j(boolean enabled, Function2 onBack, Composer composer, int changed, int defaults) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** foundation's TextFieldSelectionHandle(isStartHandle, direction, manager) */
    public static void m(boolean isStartHandle, Object direction, Object manager, Composer composer, int changed) {
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(isStartHandle, (ResolvedTextDirection) direction,
                (TextFieldSelectionManager) manager, composer, changed);
    }

    /** The view's pooling-container listener list, as R8 reached it (c0(view).a.remove(listener)). */
    public static PoolingListeners c0(View view) { return new PoolingListeners(view); }

    public static final class PoolingListeners {
        public final PoolingListeners a = this;
        private final View view;

        PoolingListeners(View view) { this.view = view; }

        /**
         * This always returns true, even when the listener was never registered on the view. A
         * plain ArrayList.remove on the listener list returns false in that case. The removal
         * itself is done by PoolingContainer.removePoolingContainerListener.
         */
        public boolean remove(Object listener) {
            PoolingContainer.removePoolingContainerListener(view, (PoolingContainerListener) listener);
            return true;
        }
    }
}
