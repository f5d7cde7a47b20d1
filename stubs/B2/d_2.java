// Stand-in for androidx.work.Constraints (obfuscated name B2.d_2).
package B2;

import java.util.Set;

public final class d_2 extends app.flow.WorkConstraints {
    public d_2(L2.e_2 requiredNetworkRequestCompat, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkRequestCompat, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
