// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (obfuscated name K2.c_2).
package K2;

public final class c_2 {
    /** mBigText */
    public CharSequence f;
}
