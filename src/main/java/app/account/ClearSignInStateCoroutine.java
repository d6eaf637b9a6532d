package app.account;

import app.thumbnail.HashUtils;

// What it does: Coroutine body that sets the view model's mode live value to -1.
public final class ClearSignInStateCoroutine extends cc.h_2 implements ic.e_2 {

    public final AccountViewModel model;

    public ClearSignInStateCoroutine(AccountViewModel vm, ac.d_2 c) {
        super(2, c);
        this.model = vm;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 c) {
        // A new instance is built for each start so the captured model goes with the new
        // continuation; the incoming argument is not used.
        return new ClearSignInStateCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearSignInStateCoroutine) create((sc.b0_2) obj, (ac.d_2) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // Only modeLive changes here, always to -1; the account data is left as it is.
        HashUtils.setLiveValue(-1, model.modeLive);
        return wb.x_2.a;
    }
}
