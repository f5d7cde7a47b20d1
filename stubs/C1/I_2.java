// Stand-in for a library Runnable type (obfuscated name C1.I_2), only cast to by an ActionFunction branch before Handler.removeCallbacks.
package C1;

public interface I_2 extends Runnable {
}
