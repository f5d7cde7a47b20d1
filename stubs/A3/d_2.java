// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (obfuscated name A3.d_2): Dispatchers.IO.
package A3;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher g = kotlinx.coroutines.Dispatchers.getIO();
}
