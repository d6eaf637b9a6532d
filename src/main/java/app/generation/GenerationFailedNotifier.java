/*
 * Posts a notice telling the user an image generation failed; tapping it opens MainActivity. The
 * constructor fetches the system NotificationManager and prepares the channel, so it must finish
 * before showFailureNotification runs. showFailureNotification then builds the intent, the
 * notice's text and icon, and posts it under failureNotificationId.
 */
package app.generation;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calbetix.elraria.R;
import com.calbetix.elraria.ui.MainActivity;

import ui.theme.ThemeColors;
import app.settings.Intrinsics;

public final class GenerationFailedNotifier {

    public final Context context;
    public final NotificationManager notificationManager;
    public final int successNotificationId = 200;
    /**
     * Every failure is posted under this one id, so a newer failure notice replaces an older one
     * still on screen instead of adding another.
     */
    public final int failureNotificationId = 404;

    public GenerationFailedNotifier(Activity activity) {
        Intrinsics.Y(activity, "context");
        this.context = activity;
        this.notificationManager = (NotificationManager) activity.getSystemService(NotificationManager.class);
        // Both notices (this failure one and GenerationNotifier's success one) go out on the
        // elraria_notification channel, made here once Android has channels; making it again
        // changes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            this.notificationManager.createNotificationChannel(new NotificationChannel("elraria_notification", activity.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public final void showFailureNotification() {
        MainActivity mainActivity = new MainActivity();
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, a tap brings back an existing MainActivity instead of
        // stacking a second one. The launcher category and MAIN action make it look like a normal
        // app start.
        intent.addCategory("android.intent.category.LAUNCHER").setAction("android.intent.action.MAIN").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 1140850688);
        y2.q_2 notificationBuilder = new y2.q_2(context, "elraria_notification");
        notificationBuilder.d("Generation failed, retry");
        notificationBuilder.f = y2.q_2.b("Your image generation failed");
        notificationBuilder.q.icon = R.drawable.thick_logo_white;
        notificationBuilder.i = 4;
        notificationBuilder.c();
        notificationBuilder.g = activity;
        notificationBuilder.n = androidx.compose.ui.graphics.a_2.y(ThemeColors.black);
        Notification notificationA = notificationBuilder.a();
        Intrinsics.X(notificationA, "Builder(context,\"elraria_…b())\n            .build()");
        // The manager is the one fetched in the constructor; on API 26 and later the post uses the
        // channel made there.
        this.notificationManager.notify(this.failureNotificationId, notificationA);
    }
}
