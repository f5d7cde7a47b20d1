// Stand-in for an R8-merged class (obfuscated name b2.a_2): ActivityResultContracts.RequestPermission (kind 7) and the type of the Compose RectangleShape.
package b2;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
