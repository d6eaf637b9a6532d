/*
 * Bundles several callbacks behind one class, with untyped fields whose meaning depends on the
 * path taken. As a SqlFunction, apply runs the SQL held in text with no arguments, and
 * ResultMapper turns the cursor into a MetricsReport. As an OnCompleteListener, onComplete checks
 * the finished Task. On success it launches a coroutine over IoContext.dispatcher: SaveImageTask
 * for kind 1, CheckImageCounts for kind 2 and ReportUpdateTask for any other kind. On failure it
 * only logs the exception.
 */
package events.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.account.AccountViewModel;
import app.account.CheckImageCounts;
import app.account.DatabaseDetails;
import app.account.ReportUpdateTask;
import app.account.SaveImageTask;

import builders.MetricsBuilder;

import kotlin.jvm.functions.Function0;

import logmetrics.MetricsReport;

import mappers.ResultMapper;

import app.settings.Intrinsics;

import dispatch.DispatcherHolder;

import app.threadcontext.IoContext;

import app.compose.local.Builders;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInHandler implements SqlFunction, OnCompleteListener {
    // 1 and 2: sign-in follow-ups, 3: report update; apply() runs the metrics query
    public final int kind;
    /**
     * Holds the EventStore for apply, the Context for kind 1, and an AccountViewModel for kind 2
     * and kind 3.
     */
    public final Object subject;
    public final String text;
    public final Object detail;
    public final Object extra;

    /**
     * Used for kinds 1 and 2; for apply, subject, detail and extra must hold the EventStore, Map
     * and MetricsBuilder it casts them to.
     */
    public SignInHandler(int kind, String text, Object subject, String detail, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.text = text;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Fixes kind at 3, so onComplete falls into the default branch and launches ReportUpdateTask.
     */
    public SignInHandler(AccountViewModel viewModel, DatabaseDetails details, String reportedImage, Function0 onDone) {
        this.kind = 3;
        this.subject = viewModel;
        this.detail = details;
        this.text = reportedImage;
        this.extra = onDone;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.subject;
        Map map = (Map) this.detail;
        MetricsBuilder metricsBuilder = (MetricsBuilder) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        eventStore.getClass();
        // The selection arguments are empty, so the SQL in text must contain no ? placeholders.
        String[] args = new String[0];
        // tryWithCursor hands the cursor to ResultMapper kind 3, which receives the store, map and
        // builder, and its result is returned as the report.
        return (MetricsReport) EventStore.tryWithCursor(database.rawQuery(this.text, args), new ResultMapper(eventStore, map, metricsBuilder, 3));
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Object extraValue = this.extra;
        Object detailValue = this.detail;
        Object subjectValue = this.subject;
        switch (this.kind) {
            case 1:
                Context context = (Context) subjectValue;
                String text = this.text;
                String detailText = (String) detailValue;
                AccountViewModel accountViewModel = (AccountViewModel) extraValue;
                if (task.isSuccessful()) {
                    Log.d("ContentValues", "SignInProcess: user successfully created");
                    CoroutineDispatcher coroutineCtx = DispatcherHolder.defaultContext;
                    // SaveImageTask receives the context, view model and both strings, and runs in
                    // a new scope built on IoContext.dispatcher.
                    Builders.launchDefault(Builders.createScope(IoContext.dispatcher), null, 0, new SaveImageTask(context, accountViewModel, text, detailText, null), 3);
                    break;
                } else {
                    // A failed task only logs its exception; nothing is launched and nothing is
                    // retried.
                    Log.d("ContentValues", "SignInProcess: " + task.getException());
                    break;
                }
            case 2:
                AccountViewModel accountViewModel2 = (AccountViewModel) subjectValue;
                String text2 = this.text;
                String detailText2 = (String) detailValue;
                String extraText2 = (String) extraValue;
                if (task.isSuccessful()) {
                    CoroutineDispatcher coroutineCtx2 = DispatcherHolder.defaultContext;
                    // CheckImageCounts is also given the completed task itself, together with the
                    // view model and the three strings.
                    Builders.launchDefault(Builders.createScope(IoContext.dispatcher), null, 0, new CheckImageCounts(task, accountViewModel2, text2, detailText2, extraText2, null), 3);
                    break;
                } else {
                    Log.d("ContentValues", "SignInProcess: " + task.getException());
                    break;
                }
            default:
                AccountViewModel accountViewModel3 = (AccountViewModel) subjectValue;
                DatabaseDetails databaseDetails = (DatabaseDetails) detailValue;
                Function0 onDone = (Function0) extraValue;
                // These checks throw on null captured values before the task outcome is looked at,
                // and only on this path.
                Intrinsics.checkNotNullParameter(accountViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(databaseDetails, "$detailsFromFetch");
                String reportedImage = this.text;
                Intrinsics.checkNotNullParameter(reportedImage, "$reportedImage");
                Intrinsics.checkNotNullParameter(onDone, "$onDone");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    CoroutineDispatcher coroutineCtx3 = DispatcherHolder.defaultContext;
                    Builders.launchDefault(Builders.createScope(IoContext.dispatcher), null, 0, new ReportUpdateTask(accountViewModel3, databaseDetails, reportedImage, onDone, null), 3);
                } else {
                    Log.d("ContentValues", "SignInProcess: " + task.getException());
                }
                break;
        }
    }
}
