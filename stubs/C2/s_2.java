// Stand-in for androidx.work.impl.WorkManagerImpl (obfuscated name C2.s_2); shares work.WorkManager's registry.
package C2;

import android.content.Context;

public final class s_2 extends work.WorkManager {
    private static s_2 instance;

    private s_2(Context context) {
        super(context);
    }

    /** getInstance(context) */
    public static synchronized s_2 Q(Context context) {
        Context app = context.getApplicationContext();
        // Unlike WorkManager, replaces it whenever the application context differs.
        if (instance == null || instance.context != app) {
            instance = new s_2(app);
        }
        return instance;
    }
}
