package app.ui.guide;

import android.util.Log;

import app.compose.local.Builders;
import app.generation.DayOfWeekLoaderKt;
import app.generation.TimeStringLoaderKt;
import app.threadcontext.IoContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

/**
 * Callback of the time-zone lookup for an ip, one class for two kinds: 0 (SaveEntryJob, the lookup
 * IpCallback 18-20 starts) hands the day of the week on to callback, 1 (DeleteEntryJob, the lookup
 * AppStorage.lookupIp starts) the date text. The answer is read on IoContext; a failed call is
 * only logged.
 */
public final class EntryResultListener implements fd.f_2 {
    public final int kind;
    public final String ip;
    public final Function1 callback;

    public EntryResultListener(int kind, String ip, Function1 callback) {
        this.kind = kind;
        this.ip = ip;
        this.callback = callback;
    }

    @Override
    public final void a(Call call, Response response) {
        Function1 callback = this.callback;
        String ip = this.ip;
        Function2 block = this.kind == 0
                ? (Function2) (scope, continuation) -> DayOfWeekLoaderKt.dayOfWeekLoader(response, callback, ip, (Continuation) continuation)
                : (Function2) (scope, continuation) -> TimeStringLoaderKt.timeStringLoader(response, callback, ip, (Continuation) continuation);
        Builders.launch(Builders.scope(IoContext.context), null, 0, block, 3);
    }

    @Override
    public final void b(Call call, IOException e) {
        Log.d("", "GetIP: failed " + e.getMessage());
    }
}
