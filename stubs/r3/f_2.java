// Stand-in for kotlin.text.Regex$findAll$2, MatchResult::next (obfuscated name r3.f_2).
package r3;

public final class f_2 implements i3.c_2 {
    public static final f_2 m = new f_2();

    private f_2() {
    }

    @Override
    public Object b(Object match) {
        return ((e_2) match).next();
    }
}
