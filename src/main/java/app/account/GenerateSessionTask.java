/*
 * Builds the data for a new account record. The task generates a ten-character password, a clock
 * string and the day's date, passes them into UserDocument.buildFields, and writes the resulting
 * map with set on the document keyed by the email. The email, context, account ID and view model
 * go to the completion listener so that sign-in can continue after the write. invokeSuspend does
 * not wait for the write to finish.
 */
package app.account;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.UserDocument;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import events.store.SignInHandler;
import kotlin.ResultKt;
import store.CollectionReference;
import kotlin.text.StringsKt;

/**
 * Creates the user's document, keyed by the trimmed email made file-safe. The document holds a
 * fresh random password and a creation timestamp. The write result is handled by
 * SignInHandler (kind 1).
 */
public final class GenerateSessionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    public final String $email;
    public final Context $context;
    /**
     * Not stored in the document here; it is only handed to the completion listener.
     */
    public final String $accountID;

    /**
     * The constructor takes the context first, unlike the field order; create calls it in this
     * same order.
     */
    public GenerateSessionTask(Context context, AccountViewModel accountViewModel, String email, String accountID, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$email = email;
        this.$context = context;
        this.$accountID = accountID;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GenerateSessionTask(this.$context, this.$viewModel, this.$email, this.$accountID, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        GenerateSessionTask task = (GenerateSessionTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // ten random characters from the allowed set
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890()-_";
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder pass = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // nextInt(66) yields 0 to 65, one index for each of the 66 characters in the set, so
            // every character can be drawn and each is equally likely.
            pass.append(chars.charAt(secureRandom.nextInt(66)));
        }
        String accountPass = pass.toString();
        LocalTime time = LocalTime.now();
        // Hours above 12 are reduced mod 12, so 13:05:09 becomes "time-1:5:9". Hour 12 stays "12"
        // and midnight gives "0", and minutes and seconds are not zero-padded.
        String encodedTime = "time-" + (time.getHour() > 12 ? String.valueOf(time.getHour() % 12) : String.valueOf(time.getHour())) + ":" + time.getMinute() + ":" + time.getSecond();
        CollectionReference document = this.$viewModel.store.document(AppStorage.toFileSafeId(StringsKt.trim(this.$email).toString()).id);
        String todayDate = AppStorage.getTodayDate();
        // Example: for today's date string D at 13:05:09, this gives "D|time-1:5:9".
        String encodedString = AppStorage.getTodayDate() + "|" + encodedTime;
        // The fresh password goes in as a field, alongside todayDate and the combined date-time
        // string. The Integer values and 6208 are passed to buildFields as given.
        Task set = document.set((Map) UserDocument.buildFields(null, new Integer(0), todayDate, "", "", encodedString, null, new Integer(0), accountPass, "", new Integer(0), new Integer(0), 6208));
        Context applicationContext = this.$context;
        String email = this.$email;
        String accountID = this.$accountID;
        AccountViewModel accountViewModel = this.$viewModel;
        // The listener fires when the write completes, whether it succeeded or failed, and carries
        // everything the next sign-in step needs.
        set.addOnCompleteListener(new SignInHandler(1, email, applicationContext, accountID, accountViewModel));
        return Unit.INSTANCE;
    }
}
