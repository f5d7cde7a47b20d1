package app.sync;

import markers.Marker;

public abstract class SemaphoreConstants {
    /**
     * Created once when the class loads, so every user shares this instance.
     */
    public static final Marker NO_OWNER;
    static {
        NO_OWNER = new Marker("NO_OWNER", 4, false);
    }
}
