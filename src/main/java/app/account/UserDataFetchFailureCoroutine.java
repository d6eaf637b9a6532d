package app.account;

import android.util.Log;

import app.thumbnail.HashUtils;

// What it does: Logs a failed user data fetch and sets the mode live value to -1.
public final class UserDataFetchFailureCoroutine extends cc.h_2 implements ic.e_2 {

    public final AccountViewModel model;

    public UserDataFetchFailureCoroutine(AccountViewModel vm, ac.d_2 c) {
        super(2, c);
        this.model = vm;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 c) {
        return new UserDataFetchFailureCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserDataFetchFailureCoroutine) create((sc.b0_2) obj, (ac.d_2) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // The failure is only logged; nothing is retried from here.
        Log.d("ContentValues", "SignInProcess: failed to fetch user data");
        // Only modeLive is reset, to -1, the same value the clear coroutines write. accountState
        // is not touched.
        HashUtils.setLiveValue(-1, model.modeLive);
        return wb.x_2.a;
    }
}
