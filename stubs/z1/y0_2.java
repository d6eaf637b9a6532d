// Stand-in: R8-merged static holder (kotlinx.coroutines launch / CoroutineScope / cancel / undelivered-element call, Compose effects, okio buffer and zip helpers, kotlinx.serialization's descriptor hash, the Close icon); hands on to the real ones; okio's private buildIndex, met only in library code R8 merged into an app task, throws.
package z1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.internal.Platform_commonKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class y0_2 {
    private y0_2() {}

    // mask bit 1: context defaulted, bit 2: start defaulted (as launch$default)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job m0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** cancel(cause) of a CoroutineScope or a Job */
    public static void A(Object scopeOrJob, java.util.concurrent.CancellationException cause) {
        if (scopeOrJob instanceof CoroutineScope) CoroutineScopeKt.cancel((CoroutineScope) scopeOrJob, cause);
        else ((Job) scopeOrJob).cancel(cause);
    }

    public static UndeliveredElementException z(Function1 onUndeliveredElement, Object element, UndeliveredElementException ex) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, ex);
    }

    // --- Compose effects (R8 dropped the unused changed argument) ---
    public static void g(Object key, Function2 block, Composer composer) { EffectsKt.LaunchedEffect(key, block, composer, 0); }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void c(Object key, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(key, effect, composer, 0); }

    public static void e(Object[] keys, Function1 effect, Composer composer) { EffectsKt.DisposableEffect(keys, effect, composer, 0); }

    public static ImageVector T() { return CloseKt.getClose(Icons.Filled.INSTANCE); }

    // --- okio ---
    public static BufferedSource w(Source source) { return Okio.buffer(source); }

    public static ZipEntry s0(BufferedSource source) throws java.io.IOException { return ZipFilesKt.readCentralDirectoryZipEntry(source); }

    /** okio's private Int.hex: "0x" + toString(16) */
    public static String X(int value) { return "0x" + Integer.toString(value, 16); }

    /** okio's private buildIndex(entries), met only in okio's ResourceFileSystem R8 merged into an app task; only the library uses it */
    public static Map<okio.Path, Object> x(List<?> entries) { throw new UnsupportedOperationException("library internal"); }

    /** kotlinx.serialization's hashCodeImpl(typeParams) for a descriptor (inlined in the library, written out as it inlines) */
    public static int e0(Object descriptor, Object typeParams) {
        SerialDescriptor d = (SerialDescriptor) descriptor;
        int result = d.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode((Object[]) typeParams);
        Iterable elements = SerialDescriptorKt.getElementDescriptors(d);
        result = 31 * result + Platform_commonKt.elementsHashCodeBy(elements, (Function1<SerialDescriptor, String>) SerialDescriptor::getSerialName);
        result = 31 * result + Platform_commonKt.elementsHashCodeBy(elements, (Function1<SerialDescriptor, Object>) SerialDescriptor::getKind);
        return result;
    }
}
