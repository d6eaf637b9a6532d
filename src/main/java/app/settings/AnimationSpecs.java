package app.settings;

import app.compose.ComposeLambda;

public abstract class AnimationSpecs {
    public static final w0.c_2 primarySpec;
    public static final w0.c_2 secondarySpec;
    public static final w0.c_2 tertiarySpec;

    static {
        ComposeLambda primaryContent = ComposeLambda.PRIMARY_SPEC_CONTENT;
        Object composeMarker = w0.d_2.a;
        primarySpec = new w0.c_2(1740791367, primaryContent, false);
        secondarySpec = new w0.c_2(1253437256, ComposeLambda.SECONDARY_SPEC_CONTENT, false);
        tertiarySpec = new w0.c_2(985149593, ComposeLambda.TERTIARY_SPEC_CONTENT, false);
    }
}
