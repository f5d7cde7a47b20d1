// Stand-in for androidx.core.app.NotificationManagerCompat (obfuscated name X0.f_2).
package X0;

import android.app.NotificationManager;
import android.content.Context;

public final class f_2 {
    /** mNotificationManager */
    public final NotificationManager b;

    public f_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** pushSideChannelQueue: only pre-API-19 side-channel listeners took these, and the platform has none. */
    public final void a(b_2 task) {
    }
}
