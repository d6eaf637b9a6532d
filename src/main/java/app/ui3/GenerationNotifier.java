/*
 * Posts a generation-complete notification once the Android version and permission state allow it.
 * The coroutine body takes a GenerationFailedNotifier out of the shared Compose state, which
 * supplies the context, the notification manager and the notification id. It then builds a
 * notification that reopens MainActivity when tapped and posts it. A per-device setting decides
 * whether the first thumbnail of the loaded gallery becomes the large icon; apart from that, both
 * paths build the same notification. The body runs through without suspending.
 */
package app.ui3;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import app.account.LoadedGallery;
import collections.CollectionUtils;
import app.coroutines.Coroutines;
import app.device.DeviceInfo;
import app.generation.GenerationFailedNotifier;
import app.notification.NotificationBuilder;
import ui.theme.ThemeColors;

import com.calbetix.elraria.R;
import com.calbetix.elraria.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GenerationNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionState $appSettings;
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ LoadedGallery $generatedImages;
    /**
     * Caller's opt-in flag; it is consulted only from API 33 on, where it must be true and the
     * permission must also be granted.
     */
    public final /* synthetic */ boolean $notifyAllowed;
    /**
     * Holds the GenerationFailedNotifier used for posting; its value is read when the notification
     * is built, not when this coroutine is created.
     */
    public final /* synthetic */ MutableState $notifierState;

    public GenerationNotifier(PermissionState adProvider, boolean z, Activity activity, LoadedGallery loadedGallery, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$appSettings = adProvider;
        this.$notifyAllowed = z;
        this.$activity = activity;
        this.$generatedImages = loadedGallery;
        this.$notifierState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenerationNotifier(this.$appSettings, this.$notifyAllowed, this.$activity, this.$generatedImages, this.$notifierState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GenerationNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        int i = Build.VERSION.SDK_INT;
        PermissionState adProvider = this.$appSettings;
        // Below API 33, notifications need no runtime permission, so this posts unconditionally.
        // From 33 on, both the granted permission and the caller's notifyAllowed flag are
        // required, or nothing is posted.
        if (i < 33 || (PermissionsUtilKt.isGranted(adProvider.getStatus()) && this.$notifyAllowed)) {
            // Device-level preference: true attaches the first gallery thumbnail as a large icon,
            // and false posts text only.
            boolean z = DeviceInfo.getInfo(this.$activity).showImageInNotifications;
            MutableState mutableState = this.$notifierState;
            if (z) {
                GenerationFailedNotifier generationFailedNotifier = (GenerationFailedNotifier) mutableState.getValue();
                // Takes the first thumbnail in the map's value order; a null result fails the
                // following check with an exception before anything is posted.
                Object first = CollectionUtils.first(this.$generatedImages.thumbnails.values());
                Intrinsics.checkNotNullParameter(first, "generatedImage");
                MainActivity mainActivity = new MainActivity();
                Context context = generationFailedNotifier.context;
                // The intent names the activity class. The launcher category and main action
                // mirror a normal app launch, and clear-top plus single-top bring an existing
                // instance forward instead of stacking a new one.
                Intent intent = new Intent(context, mainActivity.getClass());
                intent.addCategory("android.intent.category.LAUNCHER").setAction("android.intent.action.MAIN").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 1140850688);
                NotificationBuilder notificationBuilder = new NotificationBuilder(context, "elraria_notification");
                notificationBuilder.setTitle("Generation complete!");
                notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength("Your image generation is complete");
                notificationBuilder.notification.icon = R.drawable.thick_logo_white;
                // This is the only branch that sets a large icon; the cast fails if the thumbnail
                // map holds something other than a Bitmap.
                notificationBuilder.setLargeIcon((Bitmap) first);
                notificationBuilder.priority = 4;
                notificationBuilder.setAutoCancel();
                notificationBuilder.contentIntent = activity;
                notificationBuilder.color = androidx.compose.ui.graphics.a_2.y(ThemeColors.black);
                Notification build = notificationBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder(context,\"elraria_…b())\n            .build()");
                // Because every post uses successNotificationId, a later completion replaces the
                // earlier notification rather than adding a second one.
                generationFailedNotifier.notificationManager.notify(generationFailedNotifier.successNotificationId, build);
            } else {
                // Builds the same notification as the branch above minus the large icon, so any
                // change to the title, text, icon, intent or color must be made in both branches.
                GenerationFailedNotifier generationFailedNotifier2 = (GenerationFailedNotifier) mutableState.getValue();
                MainActivity mainActivity2 = new MainActivity();
                Context context2 = generationFailedNotifier2.context;
                Intent intent2 = new Intent(context2, mainActivity2.getClass());
                intent2.addCategory("android.intent.category.LAUNCHER").setAction("android.intent.action.MAIN").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent activity2 = PendingIntent.getActivity(context2, 0, intent2, 1140850688);
                NotificationBuilder notificationBuilder2 = new NotificationBuilder(context2, "elraria_notification");
                notificationBuilder2.setTitle("Generation complete!");
                notificationBuilder2.contentText = NotificationBuilder.limitCharSequenceLength("Your image generation is complete");
                notificationBuilder2.notification.icon = R.drawable.thick_logo_white;
                notificationBuilder2.priority = 4;
                notificationBuilder2.setAutoCancel();
                notificationBuilder2.contentIntent = activity2;
                notificationBuilder2.color = androidx.compose.ui.graphics.a_2.y(ThemeColors.black);
                Notification build2 = notificationBuilder2.build();
                Intrinsics.checkNotNullExpressionValue(build2, "Builder(context,\"elraria_…b())\n            .build()");
                generationFailedNotifier2.notificationManager.notify(generationFailedNotifier2.successNotificationId, build2);
            }
        }
        return Unit.INSTANCE;
    }
}
