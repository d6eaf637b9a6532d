// Stand-in: R8 name for androidx.core's NotificationCompat.Builder, whose fields the code sets directly (contentText, notification.icon, priority, contentIntent, color); build() hands them on to the real builder.
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentText;
    public final Notification notification = new Notification();
    public int priority;
    public PendingIntent contentIntent;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setTitle(CharSequence title) {
        setContentTitle(title);
    }

    public void setAutoCancel() {
        setAutoCancel(true);
    }

    @Override
    public Notification build() {
        setContentText(contentText);
        setSmallIcon(notification.icon);
        setPriority(priority);
        setContentIntent(contentIntent);
        setColor(color);
        return super.build();
    }
}
