// Stand-in for an R8-merged pair (obfuscated name j3.u_2): kotlin.text.Regex (f = the Pattern) and kotlin.jvm.internal.Ref.ObjectRef (f = element).
package j3;

import java.util.regex.Pattern;

public final class u_2 {
    public Object f;

    public u_2() {
    }

    public u_2(String pattern) {
        this.f = Pattern.compile(pattern);
    }
}
