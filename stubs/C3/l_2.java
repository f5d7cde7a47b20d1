// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (obfuscated name C3.l_2): collects path nodes in field a.
package C3;

import java.util.ArrayList;

/**
 * Unlike PathBuilder, whose list holds PathNode objects, lineTo, horizontalLineToRelative,
 * curveToRelative and reflectiveCurveToRelative here add float arrays headed by their command
 * letter.
 */
public final class l_2 {
    public final ArrayList a = new ArrayList<>(32);

    public l_2(int mask) {
    }

    /** moveTo */
    @SuppressWarnings("unchecked")
    public void h(float x, float y) {
        a.add(new j0.k_2(x, y));
    }

    /** lineTo */
    @SuppressWarnings("unchecked")
    public void f(float x, float y) {
        a.add(new float[]{'L', x, y});
    }

    /** lineToRelative */
    @SuppressWarnings("unchecked")
    public void g(float dx, float dy) {
        a.add(new j0.o_2(dx, dy));
    }

    /** horizontalLineToRelative */
    @SuppressWarnings("unchecked")
    public void e(float dx) {
        a.add(new float[]{'h', dx});
    }

    /** verticalLineToRelative */
    @SuppressWarnings("unchecked")
    public void k(float dy) {
        a.add(new j0.q_2(dy));
    }

    /** curveToRelative */
    @SuppressWarnings("unchecked")
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new float[]{'c', dx1, dy1, dx2, dy2, dx3, dy3});
    }

    /** reflectiveCurveToRelative */
    @SuppressWarnings("unchecked")
    public void i(float dx1, float dy1, float dx2, float dy2) {
        a.add(new float[]{'s', dx1, dy1, dx2, dy2});
    }

    /** close */
    @SuppressWarnings("unchecked")
    public void c() {
        a.add(j0.g.b);
    }
}
