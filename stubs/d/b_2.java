// Stand-in for the key generator lambda of androidx.activity.compose.rememberLauncherForActivityResult (obfuscated name d.b_2): { UUID.randomUUID().toString() }.
package d;

import java.util.UUID;

public final class b_2 implements kotlin.jvm.functions.Function0<String> {
    public static final b_2 g = new b_2();

    private b_2() {
    }

    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
