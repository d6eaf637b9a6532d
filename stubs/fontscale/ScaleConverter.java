// Stand-in: invented name for androidx.compose.ui.unit.fontscaling.FontScaleConverter as Java code implements it (dpToSp / spToDp); hands on to the real interface.
package fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public interface ScaleConverter extends FontScaleConverter {
    float dpToSp(float value);

    float spToDp(float value);

    @Override
    default float convertDpToSp(float value) {
        return dpToSp(value);
    }

    @Override
    default float convertSpToDp(float value) {
        return spToDp(value);
    }
}
