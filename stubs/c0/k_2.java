// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (obfuscated name c0.k_2): clearFocus is counted on the Compose stand-in's host.
package c0;

public final class k_2 implements i_2 {
    private final composestub.ComposeHost host;

    public k_2(composestub.ComposeHost host) {
        this.host = host;
    }

    /** clearFocus(focusDirection, force, refreshFocusEvents) */
    public boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) {
        host.focusCleared();
        return true;
    }
}
