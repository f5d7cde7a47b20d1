/*
 * Draws one of many fixed pieces of UI content, chosen by an integer stored at construction,
 * through the single three-argument method e of the f_2 interface. A caller creates an instance
 * with a case number and later calls e with a receiver, the composer object and an Integer of
 * change flags. Each case checks the receiver's type, asks the composer whether to draw, and then
 * either passes a fixed label to I2_2.b (or, in case 10, an icon to F0_2.a) or calls N to skip.
 * Instances share no state except the icon cached in the static field C2.u_2.a by case 10, and
 * every branch returns the same n_2.a value.
 */
package app.download.ui;

import F0.L_2;
import I.F0_2;
import I.I2_2;
import I.Q2_2;
import I.R2_2;
import I.Y_2;
import I.a0_2;
import L.o_2;
import V2.n_2;
import i3.f_2;
import j3.j_2;
import t.O_2;

/**
 * Cases 0 through 20 and the default branch all live in this one class; which branch runs depends
 * only on $type.
 */
public final class ButtonLabelLambda implements f_2 {
    /**
     * Set once in the constructor and never changed afterwards; 0 to 20 pick a numbered case, and
     * any other value, negatives included, falls to the default branch.
     */
    public final int $type;

    public ButtonLabelLambda(int i4) {
        this.$type = i4;
    }

    @Override
    public final Object e(Object _this_Button, Object it, Object changed) {
        // Every branch returns this same object, so callers get no case-specific result.
        n_2 unit = n_2.a;
        // Each case draws its content only when the composer says it must run, otherwise skips the group
        switch (this.$type) {
            case 0:
                // The receiver is cast to O_2 and passed to j_2.e along with the string naming it;
                // most cases follow this pattern and differ only in the name string.
                j_2.e((O_2) _this_Button, "$this$TextButton");
                // K gets bit 0 of changed, and a flag that is true unless bits 0 and 4 (mask 0x11)
                // leave exactly 16. For example, changed 16 gives K(0, false), changed 17 gives
                // K(1, true) and changed 0 gives K(0, true).
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    // The label string is the only value this case chooses, and the composer is
                    // passed as the thirteenth argument. Every other plain label case makes the
                    // same call with the same trailing numbers.
                    I2_2.b("Mở", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 1:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Chia sẻ", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 2:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Xóa", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            // Cases 2 and 3 pass the same label with identical arguments, so editing one leaves
            // the other unchanged.
            case 3:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Xóa", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            // Cases 4 and 16 share this label, and each must be edited separately.
            case 4:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Hủy", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 5:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Ẩn mục đã xong", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 6:
                // Unlike the button cases, the receiver here is cast to v.c_2 and checked under
                // the name "$this$item".
                j_2.e((v.c_2) _this_Button, "$this$item");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    o_2 composer = (o_2) it;
                    // Style and color are both read from the composer through k before the call,
                    // so this case's text follows whatever k returns for R2_2.a and a0_2.a.
                    L_2 style = ((Q2_2) composer.k(R2_2.a)).l;
                    long color = ((Y_2) composer.k(a0_2.a)).s;
                    // A modifier from b_2.h, the color and the style replace the null, 0L and null
                    // given by the other cases, and the trailing numbers differ from theirs too.
                    I2_2.b("Tệp lưu trong: Bộ nhớ trong › Download › Vweb", androidx.compose.foundation.layout.b_2.h(X.m_2.a, 4, 0.0f, 0.0f, 6, 6), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 7:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tạm dừng", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 8:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tiếp tục", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 9:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Thử lại", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 10:
                // The receiver is cast to androidx.compose.foundation.layout.a_2 and checked under
                // "$this$BadgedBox", not under a button name.
                j_2.e((androidx.compose.foundation.layout.a_2) _this_Button, "$this$BadgedBox");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    // The list icon is built once and cached for later use
                    j0.d_2 icon = C2.u_2.a;
                    // The builder code runs only while the static field is still null; every later
                    // call with this case skips straight to the draw.
                    if (icon == null) {
                        // The builder receives a name string and true. The path commands below are
                        // collected in path and then handed over together with fill in a single
                        // j0.c_2.a call.
                        j0.c_2 builder = new j0.c_2("AutoMirrored.Filled.List", true);
                        int fillType = j0.x_2.a;
                        e0.G fill = new e0.G(e0.o_2.b);
                        C3.l_2 path = new C3.l_2(2);
                        path.h(3.0f, 13.0f);
                        path.e(2.0f);
                        path.k(-2.0f);
                        path.f(3.0f, 11.0f);
                        path.k(2.0f);
                        // c() closes the current subpath, and six subpaths are closed in turn
                        // before the path is added to the builder.
                        path.c();
                        path.h(3.0f, 17.0f);
                        path.e(2.0f);
                        path.k(-2.0f);
                        path.f(3.0f, 15.0f);
                        path.k(2.0f);
                        path.c();
                        path.h(3.0f, 9.0f);
                        path.e(2.0f);
                        path.f(5.0f, 7.0f);
                        path.f(3.0f, 7.0f);
                        path.k(2.0f);
                        path.c();
                        path.h(7.0f, 13.0f);
                        path.e(14.0f);
                        path.k(-2.0f);
                        path.f(7.0f, 11.0f);
                        path.k(2.0f);
                        path.c();
                        path.h(7.0f, 17.0f);
                        path.e(14.0f);
                        path.k(-2.0f);
                        path.f(7.0f, 15.0f);
                        path.k(2.0f);
                        path.c();
                        path.h(7.0f, 7.0f);
                        path.k(2.0f);
                        path.e(14.0f);
                        path.f(21.0f, 7.0f);
                        path.f(7.0f, 7.0f);
                        path.c();
                        // All six subpaths share this one fill, which was built from e0.o_2.b.
                        j0.c_2.a(builder, path.a, fill);
                        icon = builder.b();
                        // Storing the built icon in the static field is what makes the null check
                        // above skip the rebuild next time.
                        C2.u_2.a = icon;
                    }
                    // The icon is passed with a description string and flag 48 to F0_2.a rather
                    // than to I2_2.b, so this case shows no text label.
                    F0_2.a(icon, "Danh sách tải", null, 0L, (o_2) it, 48);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 11:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Xóa danh sách", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 12:
                // Case 12 checks its receiver under "$this$Button", while 13 uses
                // "$this$OutlinedButton" with the same label.
                j_2.e((O_2) _this_Button, "$this$Button");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tải", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 13:
                j_2.e((O_2) _this_Button, "$this$OutlinedButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tải", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 14:
                // Cases 14 and 15 pass the same label but check different receiver names,
                // mirroring the split between 12 and 13.
                j_2.e((O_2) _this_Button, "$this$Button");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tải xuống", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 15:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Tải xuống", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 16:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Hủy", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 17:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                // Cases 17 to 20 differ only in their label and receiver name; their call
                // arguments are otherwise the same as the earlier label cases.
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Cho phép", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 18:
                j_2.e((O_2) _this_Button, "$this$TextButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Để sau", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 19:
                j_2.e((O_2) _this_Button, "$this$Button");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Cho phép chạy nền", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            case 20:
                j_2.e((O_2) _this_Button, "$this$OutlinedButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Mở cài đặt ứng dụng", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
            // Reached for 21 and for any $type outside 0 to 20, so an unknown value draws this
            // label instead of throwing.
            default:
                j_2.e((O_2) _this_Button, "$this$OutlinedButton");
                if (((o_2) it).K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
                    I2_2.b("Kiểm tra cập nhật ngay", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (o_2) it, 6, 0, 131070);
                } else {
                    ((o_2) it).N();
                }
                return unit;
        }
    }
}
