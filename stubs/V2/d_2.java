// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated name V2.d_2).
package V2;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
        super();
    }
}
