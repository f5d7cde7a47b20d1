// Stand-in for the composed-modifier factory lambda handed to X.a_2.a (obfuscated name t.Y_2); the stand-in keeps it as an element.
package t;

public final class Y_2 {
    public final int arity;
    public final int kind;

    public Y_2(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
