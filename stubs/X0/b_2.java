// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask (obfuscated name X0.b_2).
package X0;

import android.app.Notification;

/**
 * Carries no tag, unlike the library's NotifyTask.
 */
public final class b_2 {
    public final String packageName;
    public final int id;
    public final Notification notif;

    public b_2(String packageName, int id, Notification notif) {
        this.packageName = packageName;
        this.id = id;
        this.notif = notif;
    }
}
