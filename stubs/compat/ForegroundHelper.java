// Stand-in for an R8 API-31 outline (readable name compat.ForegroundHelper): SessionParams.setRequireUserAction(USER_ACTION_NOT_REQUIRED).
package compat;

import android.content.pm.PackageInstaller;

public final class ForegroundHelper {
    public static void prepare(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
