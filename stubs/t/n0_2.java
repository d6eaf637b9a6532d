// Stand-in: R8 name for foundation's default Indication (a = DefaultDebugIndication, the default of LocalIndication; the object is private to the library), read from LocalIndication's default value; hands on to the real one.
package t;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

public final class n0_2 {
    private n0_2() {}

    public static final Indication a = IndicationKt.getLocalIndication().getDefaultValueHolder$runtime_release().readValue(null);
}
