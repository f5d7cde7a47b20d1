// Stand-in for androidx.core.app.NotificationCompat.Builder (obfuscated name X0.a_2): builds a platform Notification.
package X0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class a_2 {
    private final Context context;
    private final String channelId;
    /** mContentTitle, mContentText */
    public CharSequence e;
    public CharSequence f;
    /** mContentIntent */
    public PendingIntent g;
    /** mProgressMax, mProgress, mProgressIndeterminate */
    public int j;
    public int k;
    public boolean l;
    /** mFgsDeferBehavior */
    public int o;
    /** mNotification: icon and flags are set on it directly */
    public final Notification q = new Notification();
    /** mSilent */
    public boolean r;
    private K2.c_2 style;

    public a_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > 5120) {
            return cs.subSequence(0, 5120);
        }
        return cs;
    }

    /** setFlag(mask, true) */
    public final void c(int mask) {
        q.flags |= mask;
    }

    /** setStyle */
    public final void d(K2.c_2 style) {
        this.style = style;
    }

    /** build() */
    public final Notification a() {
        // Only the icon and three flags are read from q, while the library also carries over the
        // other flags and fields of the notification.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(q.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setOngoing((q.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((q.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((q.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setProgress(j, k, l);
        if (style != null) {
            // Only the big text carries over, while BigTextStyle can also set a title and summary.
            builder.setStyle(new Notification.BigTextStyle().bigText(style.f));
        }
        if (r) {
            builder.setGroup("silent");
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        if (o != 0) {
            builder.setForegroundServiceBehavior(o);
        }
        return builder.build();
    }
}
