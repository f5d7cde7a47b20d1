// Stand-in for an unidentified Compose class (obfuscated name o0.x_2) whose boolean c app/download/ResultCallback kind 2 writes.
package o0;

public class x_2 {
    public boolean c;
}
