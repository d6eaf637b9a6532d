/*
 * Plays several callback roles in one class; each method casts the final target to the type it
 * needs, and then also branches on kind. zza routes measurement log calls to a logger channel,
 * visit stops listening for a set of query views, then finishes App Check or Recaptcha tasks,
 * write serializes a Payload as JSON, and isLoggingEnabled inspects measurement services. The
 * constructor used must supply a target of the type the called method casts to, or the cast fails.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;

import app.appcheck.TokenResult;
import app.common.AppError;
import app.core.NodeVisitor;
import app.encoding.EncoderConfig;
import app.encoding.JsonEmitter;
import app.model.QueryEntry;
import app.model.QuerySpec;
import app.pooling.TimedPool;
import app.query.ListenHandler;
import app.query.ResourceLoader;
import app.query.SyncCoordinator;
import app.query.ViewSet;
import app.recaptcha.RecaptchaRequest;
import app.report.Payload;
import app.scheduling.Runner;
import app.ui2.ComposeUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WrappedCallback implements zzv, Continuation, NodeVisitor {
    /**
     * Unlike target this is not final. The constructors set 2 for measurement services, 9 for a
     * TimedPool and 0 from parse; then tests for 4 and treats every other value as a
     * RecaptchaRequest target.
     */
    public int kind;
    public final Object target;

    @Override // com.google.android.gms.internal.measurement.zzv
    public final void zza(zzs level, String format, List args, boolean isService, boolean isInternal) {
        int ordinal = level.ordinal();
        // Level ordinal 0 gives trace, 3 verbose, 1 the error family and 4 the warning family; any
        // other ordinal gives debug. Within a family isService picks the service channel first,
        // then a non-internal call picks the external channel, else the plain one. Example:
        // ordinal 1 with isService false and isInternal false logs to externalError.
        LogChannel channel = ordinal != 0 ? ordinal != 1 ? ordinal != 4 ? ordinal == 3 ? ((MeasurementHostLogger) this.target).getLogger().verbose : ((MeasurementHostLogger) this.target).getLogger().debug : isService ? ((MeasurementHostLogger) this.target).getLogger().serviceWarning : !isInternal ? ((MeasurementHostLogger) this.target).getLogger().externalWarning : ((MeasurementHostLogger) this.target).getLogger().warning : isService ? ((MeasurementHostLogger) this.target).getLogger().serviceError : !isInternal ? ((MeasurementHostLogger) this.target).getLogger().externalError : ((MeasurementHostLogger) this.target).getLogger().error : ((MeasurementHostLogger) this.target).getLogger().trace;
        // At most three arguments are forwarded; with four or more they are all dropped and only
        // the format is logged. Two arguments go through logPair, whose first parameter is an
        // argument rather than the format.
        int size = args.size();
        if (size == 0) {
            channel.log(format);
        } else if (size == 1) {
            channel.log(format, args.get(0));
        } else if (size == 2) {
            channel.logPair(args.get(0), format, args.get(1));
        } else if (size != 3) {
            channel.log(format);
        } else {
            channel.log(format, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override // app.core.NodeVisitor
    public final Object visit(ResourceLoader resourceLoader, Object value, Object accumulator) {
        ViewSet viewSet = (ViewSet) value;
        Object receiver = this.target;
        if (!resourceLoader.isEmpty() && viewSet.hasCompleteView()) {
            QuerySpec spec = viewSet.getCompleteView().spec;
            SyncCoordinator coordinator = (SyncCoordinator) receiver;
            ListenHandler listenHandler = coordinator.listenHandler;
            // The normalized spec is computed before untrack runs on the raw spec.
            QuerySpec normalized = SyncCoordinator.normalize(spec);
            coordinator.untrack(spec);
            listenHandler.stopListening(normalized);
            return null;
        } else {
            Iterator it = viewSet.getViews().iterator();
            while (it.hasNext()) {
                QuerySpec spec = ((QueryEntry) it.next()).spec;
                SyncCoordinator coordinator = (SyncCoordinator) receiver;
                ListenHandler listenHandler = coordinator.listenHandler;
                QuerySpec normalized = SyncCoordinator.normalize(spec);
                coordinator.untrack(spec);
                listenHandler.stopListening(normalized);
            }
            return null;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task nextTask;
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 4:
                int activityCode = GenericIdpActivity.W;
                Uri.Builder builder = ((Uri) receiver).buildUpon();
                // On success the fragment becomes "fac=" plus the result's token even when the
                // result also carries an error, which is only logged. On failure the Uri is
                // rebuilt without the fac fragment.
                if (task.isSuccessful()) {
                    TokenResult result = (TokenResult) task.getResult();
                    AppError error = result.error;
                    if (error != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
                    }
                    builder.fragment("fac=" + result.token);
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builder.build();
            default:
                RecaptchaRequest request = (RecaptchaRequest) receiver;
                // A failed task continues with the literal token "NO_RECAPTCHA"; a successful one
                // passes its String result to withToken, and that Task is returned.
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    ComposeUtils.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                    nextTask = request.withToken("NO_RECAPTCHA");
                } else {
                    nextTask = request.withToken((String) task.getResult());
                }
                return nextTask;
        }
    }

    /**
     * Builds a new JsonEmitter from the target EncoderConfig on each call. finish and then flush
     * push the buffered output to the writer, which is left open for the caller.
     */
    public final void write(Payload payload, BufferedWriter bufferedWriter) throws IOException {
        EncoderConfig config = (EncoderConfig) this.target;
        JsonEmitter emitter = new JsonEmitter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        emitter.add(payload);
        emitter.finish();
        emitter.writer.flush();
    }

    public WrappedCallback(AppMeasurementServices appMeasurementServices) {
        this.kind = 2;
        this.target = appMeasurementServices;
    }

    /**
     * True only when the services have no app id and the logger reports isLoggable(3); with an app
     * id set it is false at any logger level.
     */
    public final boolean isLoggingEnabled() {
        AppMeasurementServices appMeasurementServices = (AppMeasurementServices) this.target;
        if (TextUtils.isEmpty(appMeasurementServices.appId)) {
            MeasurementLogger logger = appMeasurementServices.logger;
            AppMeasurementServices.checkActive(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public WrappedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public WrappedCallback(TimeUnit timeUnit) {
        // The TimedPool is built on Runner.shared; the ob.x_2.Y call on timeUnit runs only after
        // the pool exists, since this(...) must come first.
        this(new TimedPool(Runner.shared, timeUnit));
        ob.x_2.Y(timeUnit, "timeUnit");
    }

    public WrappedCallback(TimedPool pool) {
        this.kind = 9;
        this.target = pool;
    }

    /**
     * Defaults the pool's time unit to minutes.
     */
    public WrappedCallback() {
        this(TimeUnit.MINUTES);
    }

    // A single-character code maps to its state; anything else is uninitialized.
    public static WrappedCallback parse(String code) {
        // Example: null, "" or a two-character code each give UNINITIALIZED; the state is wrapped
        // with kind 0.
        ConsentState state = !TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentCodes.stateFor(code.charAt(0)) : ConsentState.UNINITIALIZED;
        return new WrappedCallback(state, 0);
    }
}
