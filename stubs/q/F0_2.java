// Stand-in for an androidx.compose.foundation gesture node (obfuscated name q.F0_2); only referenced by dead code.
package q;

import kotlinx.coroutines.CoroutineScope;

public class F0_2 {
    /** The node whose coroutine scope is used. */
    public F0_2 E;
    private CoroutineScope scope;

    /** coroutineScope */
    public CoroutineScope c() {
        return scope;
    }
}
