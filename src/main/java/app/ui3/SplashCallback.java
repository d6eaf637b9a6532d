package app.ui3;

import account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the account record once the splash screen's first database fetch is back. Kind 0
 * clears the view model's reset flag on the main thread, so later fetches notify changes.
 */
public final class SplashCallback implements Function1<Object, Object> {
    public final AccountViewModel viewModel;
    public final int kind;

    public SplashCallback(AccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object details) {
        z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new ResetFlagCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
