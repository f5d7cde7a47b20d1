// Stand-in for okhttp3.OkHttpClient.Builder (obfuscated name C3.r_2): the fields the project sets.
package C3;

import java.util.Arrays;
import java.util.List;

public final class r_2 {
    /** connectionPool */
    public A.j0_2 b;
    /** protocols */
    public List o = Arrays.asList(t_2.HTTP_2, t_2.HTTP_1_1);
    /** connectTimeout and readTimeout, in ms */
    public int r = 10000;
    public int s = 10000;
}
