// Stand-in for an R8-merged kotlin.text Function0 lambda (obfuscated name R3.j_2); kind 3 = Regex.findAll's seed { regex.find(input, 0) }.
package R3;

import java.util.regex.Pattern;

public final class j_2 implements i3.a_2 {
    public final int kind;
    public final j3.u_2 regex;
    public final CharSequence input;

    public j_2(int kind, j3.u_2 regex, CharSequence input) {
        this.kind = kind;
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object a() {
        return r1.c_2.f(((Pattern) regex.f).matcher(input), 0, input);
    }
}
