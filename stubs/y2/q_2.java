// Stand-in: R8 name for androidx.core NotificationCompat.Builder (d = setContentTitle, b = limitCharSequenceLength, c = setAutoCancel(true), a = build; fields f = content text, g = content intent, i = priority, n = color, q = the notification whose icon is the small icon); hands on to the real builder.
package y2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class q_2 extends NotificationCompat.Builder {
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int n;
    public final Notification q = new Notification();

    public q_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public q_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public q_2 c() {
        setAutoCancel(true);
        return this;
    }

    public Notification a() {
        setContentText(f);
        setContentIntent(g);
        setPriority(i);
        setColor(n);
        setSmallIcon(q.icon);
        return build();
    }
}
