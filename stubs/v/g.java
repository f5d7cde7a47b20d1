// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (obfuscated name v.g): the LazyListScope a LazyColumn's content fills.
package v;

public final class g {
    public final C1.j0_2 a = new C1.j0_2();
}
