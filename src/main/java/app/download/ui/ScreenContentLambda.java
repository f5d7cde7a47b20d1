/*
 * Runs one of twenty-three fixed behaviours as a two-argument function, chosen by the caseIndex
 * given at construction, with a default branch for any other index. Cases 0 to 14 take an L.o_2
 * and an Integer bit set. Each tests the bits through cmp.K and then either makes one call with a
 * literal label or icon, or calls cmp.N. Cases 15 to 22 and the default act as fold steps over
 * coroutine context elements, taking an accumulator and an Element. Some cases build a value once
 * and keep it in a static field of another class, shared by every instance that runs that case.
 */
package app.download.ui;

import I.F0_2;
import I.I2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import Z2.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import t3.m0_2;

import java.util.ArrayList;

// This class combines several lambda bodies, selected by caseIndex
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed for the life of the instance; 0 to 22 pick a named branch, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int caseIndex; // helper for dispatch

    /**
     * The index is not checked here, so an out-of-range value only shows up later as
     * default-branch behaviour.
     */
    public ScreenContentLambda(int caseIndex) { this.caseIndex = caseIndex; }

    /**
     * Casts both arguments to the types the selected case expects, so pairing a caseIndex with the
     * wrong argument types throws ClassCastException rather than returning a value. The result is
     * always Unit.INSTANCE for cases 0 to 14, and an accumulator value for the rest.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                // The low bit and a test on the low two bits are passed separately: bits 0 gives
                // (0, true), bits 2 gives (0, false), bits 3 gives (1, true); the same test opens
                // cases 0 to 14.
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // All the I2_2.b cases share this argument list except the label and, in case
                    // 10, the fourteenth argument.
                    I2_2.b("Danh sách tải", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Taken whenever cmp.K returns false; the case still returns Unit.INSTANCE, so
                // callers cannot tell the two paths apart by the result.
                cmp.N();
                return Unit.INSTANCE;
            }
            case 1: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Xóa khỏi danh sách?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 2: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // Cases 2 and 13 have identical bodies.
                    F0_2.a(m0.c_2.t(), "Quay lại", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 3: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // Builds the icon once and caches it
                    j0.d_2 icon = C2.u_2.b;
                    // The static field is null until the first run of this case, which builds the
                    // value and stores it; later runs reuse the stored value without rebuilding
                    // it.
                    if (icon == null) {
                        j0.c_2 builder = new j0.c_2("Filled.PlayArrow", false);
                        int fillType = j0.x_2.a;
                        e0.G fill = new e0.G(e0.o_2.b);
                        // Only four entries are added, so 32 is spare capacity; unlike cases 5 to
                        // 7, this list is filled directly instead of through C3.l_2.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new j0.k_2(8.0F, 5.0F));
                        list.add(new j0.q_2(14.0F));
                        list.add(new j0.o_2(11.0F, -7.0F));
                        list.add(j0.g.b);
                        // The list and fill must be handed to the builder before builder.b() is
                        // called, because b() produces the value that gets cached.
                        j0.c_2.a(builder, list, fill);
                        icon = builder.b();
                        // Written back to the same static field read above, which makes the null
                        // check skip the build on every later call.
                        C2.u_2.b = icon;
                    }
                    // Passes null where cases 5 to 7 pass a label string.
                    F0_2.a(icon, null, null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 4: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    F0_2.a(m0.c_2.t(), "Lùi", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 5: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // Builds the icon once and caches it
                    j0.d_2 icon = r1.c_2.e;
                    if (icon == null) {
                        // This builder alone gets true as its second argument; the other three
                        // builders get false.
                        j0.c_2 builder = new j0.c_2("AutoMirrored.Filled.ArrowForward", true);
                        int fillType = j0.x_2.a;
                        e0.G fill = new e0.G(e0.o_2.b);
                        C3.l_2 path = new C3.l_2(2);
                        path.h(12.0F, 4.0F);
                        path.g(-1.41F, 1.41F);
                        path.f(16.17F, 11.0F);
                        j0.i_2 node = new j0.i_2(4.0F);
                        // path.a is the same list later passed to j0.c_2.a, so the node added here
                        // sits between whatever the calls before and after it contribute.
                        ArrayList nodes = path.a;
                        nodes.add(node);
                        path.k(2.0F);
                        path.e(12.17F);
                        path.g(-5.58F, 5.59F);
                        path.f(12.0F, 20.0F);
                        path.g(8.0F, -8.0F);
                        path.c();
                        j0.c_2.a(builder, nodes, fill);
                        icon = builder.b();
                        // Cases 5 and 6 cache in different fields of r1.c_2 (e and f), so neither
                        // overwrites the other.
                        r1.c_2.e = icon;
                    }
                    F0_2.a(icon, "Tiến", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 6: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // Builds the icon once and caches it
                    j0.d_2 icon = r1.c_2.f;
                    if (icon == null) {
                        j0.c_2 builder = new j0.c_2("Filled.Home", false);
                        int fillType = j0.x_2.a;
                        e0.G fill = new e0.G(e0.o_2.b);
                        C3.l_2 path = new C3.l_2(2);
                        path.h(10.0F, 20.0F);
                        path.k(-6.0F);
                        path.e(4.0F);
                        path.k(6.0F);
                        path.e(5.0F);
                        path.k(-8.0F);
                        path.e(3.0F);
                        path.f(12.0F, 3.0F);
                        path.f(2.0F, 12.0F);
                        path.e(3.0F);
                        path.k(8.0F);
                        path.c();
                        j0.c_2.a(builder, path.a, fill);
                        icon = builder.b();
                        r1.c_2.f = icon;
                    }
                    F0_2.a(icon, "Trang chủ", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 7: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // Builds the icon once and caches it
                    j0.d_2 icon = K3.c_2.b;
                    if (icon == null) {
                        j0.c_2 builder = new j0.c_2("Filled.Settings", false);
                        int fillType = j0.x_2.a;
                        e0.G fill = new e0.G(e0.o_2.b);
                        C3.l_2 path = new C3.l_2(2);
                        path.h(19.14F, 12.94F);
                        path.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.g(2.03F, -1.58F);
                        path.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.g(-1.92F, -3.32F);
                        path.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.g(-2.39F, 0.96F);
                        path.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.f(14.4F, 2.81F);
                        path.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.e(-3.84F);
                        path.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.f(9.25F, 5.35F);
                        // The j0.h_2 objects at this point and below go straight into path.a, so
                        // the order of these adds relative to the surrounding path calls decides
                        // their position in the list.
                        j0.h_2 curve = new j0.h_2(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        ArrayList nodes = path.a;
                        nodes.add(curve);
                        path.f(5.24F, 5.33F);
                        path.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.f(2.74F, 8.87F);
                        nodes.add(new j0.h_2(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                        path.g(2.03F, 1.58F);
                        nodes.add(new j0.h_2(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                        path.i(0.02F, 0.64F, 0.07F, 0.94F);
                        path.g(-2.03F, 1.58F);
                        path.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.g(1.92F, 3.32F);
                        path.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.g(2.39F, -0.96F);
                        path.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.g(0.36F, 2.54F);
                        path.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.e(3.84F);
                        path.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.g(0.36F, -2.54F);
                        path.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.g(2.39F, 0.96F);
                        path.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.g(1.92F, -3.32F);
                        path.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.f(19.14F, 12.94F);
                        path.c();
                        // Starts a second sequence after the c() call above, in the same list, so
                        // both sequences reach the builder together.
                        path.h(12.0F, 15.6F);
                        path.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.i(1.62F, -3.6F, 3.6F, -3.6F);
                        path.i(3.6F, 1.62F, 3.6F, 3.6F);
                        path.i(-1.62F, 3.6F, -3.6F, 3.6F);
                        // Added directly before the final c(), following the same ordering rule as
                        // the j0.h_2 adds.
                        nodes.add(new j0.l_2(2));
                        path.c();
                        j0.c_2.a(builder, nodes, fill);
                        icon = builder.b();
                        // Cached in K3.c_2.b, a different class from the other cached values, so
                        // all four cached values are independent.
                        K3.c_2.b = icon;
                    }
                    F0_2.a(icon, "Cài đặt", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 8: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Tải tệp này?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 9: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Cho phép tải khi tắt màn hình", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 10: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    // This call alone passes 0 instead of 6 as the fourteenth argument; the label
                    // holds two line breaks between its paragraphs.
                    I2_2.b("Điện thoại OPPO (ColorOS) hay tự dừng ứng dụng chạy nền, làm việc tải bị ngắt giữa chừng.\n\nBấm \"Cho phép\", rồi chọn Cho phép ở hộp thoại hiện ra. Xem thêm hướng dẫn trong phần Cài đặt.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 11: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Nhập địa chỉ web hoặc từ khóa", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 12: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Cài đặt", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 13: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    F0_2.a(m0.c_2.t(), "Quay lại", null, 0L, cmp, 48);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 14: {
                L.o_2 cmp = (L.o_2) p1;
                Integer bits = (Integer) p2;
                if (cmp.K(bits & 1, (bits & 3) != 2)) {
                    I2_2.b("Trang chủ", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, cmp, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                cmp.N();
                return Unit.INSTANCE;
            }
            case 15: {
                // Fold step that joins element descriptions: with acc "" and element X the result
                // is X's toString(); with acc "A" it becomes "A, X".
                String acc = (String) p1; Element element = (Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return acc.length() == 0 ? element.toString() : (Object) (acc + ", " + element);
            }
            case 16: {
                // Adds the element to the context, keeping the continuation interceptor last
                CoroutineContext acc = (CoroutineContext) p1; Element el = (Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(el, "element");
                // Removes any element with the same key from acc first, so adding an element
                // replaces an existing one of that key instead of duplicating it.
                CoroutineContext minus = acc.minusKey(el.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remained, the element alone is the whole result.
                if (minus == empty) {
                    return el;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minus.get(key);
                // With no interceptor left in the remainder, the element and the remainder are
                // combined directly.
                if (continuationInterceptor == null) {
                    return new CombinedContext(el, minus);
                }
                CoroutineContext minusKey = minus.minusKey(key);
                // When the interceptor was the only other element, the result pairs it with the
                // new element and nothing else.
                if (minusKey == empty) {
                    return new CombinedContext(continuationInterceptor, el);
                }
                // Otherwise the interceptor is pulled out and placed as the outer first argument,
                // with the new element and the rest nested inside.
                return new CombinedContext(continuationInterceptor, new CombinedContext(el, minusKey));
            }
            case 17: {
                boolean prev = (Boolean) p1; Element element = (Element) p2;
                // Returns the accumulator unchanged and ignores the element, so folding with this
                // step returns the initial value.
                return prev;
            }
            case 18:
                // Cases 18 and 19 both add the element to the context with plus and have identical
                // bodies.
                return ((CoroutineContext) p1).plus((Element) p2);
            case 19:
                return ((CoroutineContext) p1).plus((Element) p2);
            case 20: {
                Integer prev = (Integer) p1; Element element = (Element) p2;
                // Adds one per element, so folding from 0 gives the element count; a null
                // accumulator throws on unboxing.
                return prev + 1;
            }
            case 21: {
                // Counts matching elements; a count of 0 yields the element itself
                Element element = (Element) p2;
                // Only m0_2 elements change the result; any other element returns p1 unchanged.
                if (element instanceof m0_2) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int prev = count != null ? count : 1;
                    // An Integer p1 of 0 returns the element itself; 2 becomes 3; a non-Integer
                    // p1, such as an earlier element, counts as 1 and becomes 2.
                    return prev == 0 ? element : Integer.valueOf(prev + 1);
                }
                return p1;
            }
            case 22: {
                m0_2 prev = (m0_2) p1; Element element = (Element) p2;
                // Keeps the first m0_2 element found: once the accumulator is non-null, later
                // elements are ignored.
                if (prev != null) {
                    return prev;
                }
                return (element instanceof m0_2) ? (m0_2) element : null;
            }
            default: {
                // Covers every index outside 0 to 22; it returns p1 after the cast, which throws
                // if p1 is not a y3.v_2, and ignores the element.
                y3.v_2 combined = (y3.v_2) p1; Element element = (Element) p2;
                return combined;
            }
        }
    }
}
