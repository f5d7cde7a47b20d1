// Stand-in for kotlin.text.MatcherMatchResult (obfuscated name r3.e_2).
package r3;

import java.util.regex.Matcher;

public final class e_2 {
    public final Matcher a;
    private final CharSequence input;

    public e_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    // groupValues
    public d_2 a() {
        return new d_2(a);
    }

    public e_2 next() {
        int end = a.end();
        int nextIndex = end + (end == a.start() ? 1 : 0);
        return nextIndex <= input.length() ? r1.c_2.f(a.pattern().matcher(input), nextIndex, input) : null;
    }
}
