// Stand-in for an unidentified library Runnable (obfuscated merged lambda E1.m_2), only built by a ResultCallback branch the project never constructs.
package E1;

public final class m_2 implements Runnable {
    public m_2(int kind, o2.i0 target) {
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("E1.m_2 is not reproduced in this build");
    }
}
