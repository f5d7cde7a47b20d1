/*
 * Draws the settings screen body inside padding supplied by the caller, as one vertically
 * scrolling column: download speed sliders, a Wi‑Fi only row, the home page field, background
 * running status, update checking and app info. Each control's change handler is kept in the
 * composer's remembered slots and rebuilt only when the preferences holder, activity or scope
 * instance changes, so the same handler object is passed on each recomposition. The composer reads
 * remembered slots and groups strictly in call order, so branches that change what is drawn open a
 * group with their own key and each start has a matching end; adding, removing or reordering such
 * calls shifts which slot each read gets.
 */
package app.download.ui;

import prefs.PrefsHolder;

import material.AppColors;
import material.Buttons;
import material.LocalAppColors;
import material.Slider;
import material.Text;
import material.TextField;

import runtime.Composables;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.SnapshotValueState;
import runtime.State;

import actions.UpdateCheckLambda;

import flows.FlowStates;
import kotlin.ResultKt;

import app.flow.StringFormatter;
import app.updater.UpdateChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import layout.Arrangement;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.LayoutArrangement;
import layout.PaddingValues;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.Spacer;

import scroll.Scrolling;

import text.Strings;

import kotlinx.coroutines.CoroutineScope;

import checks.Preconditions;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeSetter;

import kotlin.Result.Failure;
import kotlin.Unit;

import modifier.Arrangements;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierHelpers;
import modifier.VerticalAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import android.text.format.DateFormat;

import vn.garbero.SettingsActivity;

public final class SettingsContent implements Function3 {
    public final SettingsActivity $activity;
    public final PrefsHolder $sp;
    /**
     * Int states read for the slider labels and positions; the matching ThreadCountCallback writes
     * them back.
     */
    public final MutableIntState $threadCount;
    public final MutableIntState $concCount;
    /**
     * Hold the Wi‑Fi flag as a Boolean and the home page text as a String; PrefWriteCallback
     * updates them.
     */
    public final MutableState $wifiOnly;
    public final MutableState $homePageState;

    public SettingsContent(SettingsActivity activity, PrefsHolder prefsHolder, MutableIntState threadCount,
                    MutableIntState concCount, MutableState wifiOnly, MutableState homePageState) {
        this.$activity = activity;
        this.$sp = prefsHolder;
        this.$threadCount = threadCount;
        this.$concCount = concCount;
        this.$wifiOnly = wifiOnly;
        this.$homePageState = homePageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SettingsActivity activity = this.$activity;
        // Read three times below: for the status text, for its color and for whether the extra
        // button is drawn.
        SnapshotValueState batteryState = activity.ignoringBatteryOptimizations;
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        int v = SettingsActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(innerPadding, "pad");
        // When bits 1–2 of the flags carry no change information for the padding, ask the composer
        // and record 4 if it changed or 2 if not.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(innerPadding) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18, for example
        // flags of 18 (padding unchanged, bit 1 clear); shouldExecute then decides between drawing
        // and the skip in the else branch.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
            // Caller padding sits outside the scroll and the 16 horizontal, 8 vertical padding
            // inside it, so that extra margin scrolls with the content.
            Modifier modifierScroll = Scrolling.verticalScroll(PaddingKt.padding(modifierCompanion, innerPadding),
                    Scrolling.rememberScrollState($composer));
            float smallGap = 8;
            Modifier modifierPadding = PaddingKt.padding(modifierScroll, 16, smallGap);
            LayoutArrangement columnArrangement = Arrangement.a;
            ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasure = ColumnLayouts.rememberColumnMeasure($composer);
            // The key hash and local map are captured before the node starts, then written into
            // the node below.
            int i = $composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierHelpers.modifierWithComposer($composer, modifierPadding);
            ComposeNode.constructor.getClass();
            ComposeNodeFactory applier = ComposeNodeSetters.constructorFactory;
            // Opens the column node that the final end(true) closes; on first composition the node
            // is created from the factory, later the existing one is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier);
            } else {
                $composer.useNode();
            }
            NodeSetter measurePolicySetter = ComposeNodeSetters.setter;
            ComposeHelpers.set($composer, measurePolicySetter, columnMeasurePolicyRememberColumnMeasure);
            NodeSetter localMapSetter = ComposeNodeSetters.localMapSetter;
            ComposeHelpers.set($composer, localMapSetter, compositionLocalMapCurrentCompositionLocalMap);
            NodeSetter keySetter = ComposeNodeSetters.keySetter;
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so an unchanged key costs no write.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), i)) {
                StringFormatter.setIfChanged(i, $composer, i, keySetter);
            }
            NodeSetter modifierSetter = ComposeNodeSetters.modifierSetter;
            ComposeHelpers.set($composer, modifierSetter, modifierMaterializeModifier);
            activity.sectionTitle("Tốc độ tải", $composer, 6);
            MutableIntState threadCount = this.$threadCount;
            Text.text(Strings.concat("Số luồng tải cho mỗi tệp: ", threadCount.getIntValue()), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
            PrefsHolder sp = this.$sp;
            // Rebuild the handler only when the preferences holder is a different instance or the
            // slot is still empty on first composition; otherwise the cached ThreadCountCallback
            // is reused.
            boolean spChanged = $composer.changedInstance(sp);
            Object rememberedValue = $composer.rememberedValue();
            EmptyValue empty = Composables.Empty;
            if (spChanged || rememberedValue == empty) {
                rememberedValue = new ThreadCountCallback(sp, threadCount, 0);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The slider gets the count as its position and the range 1..16; the handler rounds
            // whatever it reports and clamps the saved copy, so a report of 7.6 ends up as 8.
            Slider.slider(threadCount.getIntValue(), (Function1) rememberedValue, null, false, RangesKt.rangeTo(1.0f, 16.0f), 14, null,
                    null, $composer, 196608);
            activity.hintText("Nhiều luồng thường tải nhanh hơn. " +
                    "Nếu trang báo lỗi 403/429 hoặc tải bị chặn, hãy giảm xuống 4.", $composer, 6);
            Spacer.spacer($composer, SizeKt.height(modifierCompanion, 12));
            MutableIntState concCount = this.$concCount;
            Text.text(Strings.concat("Số tệp tải cùng lúc: ", concCount.getIntValue()), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
            // Same caching for the second slider with handler variant 1, which saves under the
            // concurrency key.
            boolean spChanged2 = $composer.changedInstance(sp);
            Object rememberedValue2 = $composer.rememberedValue();
            if (spChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ThreadCountCallback(sp, concCount, 1);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // Range 1..3 here, and the handler clamps the saved value to the same bounds.
            Slider.slider(concCount.getIntValue(), (Function1) rememberedValue2, null, false, RangesKt.rangeTo(1.0f, 3.0f), 1, null,
                    null, $composer, 196608);
            VerticalAlignment centerVertically = Arrangements.centerVertically;
            // Starts a row whose children are centered vertically; its node is built like the
            // column's and closed by end(true) after the flag control.
            RowMeasurePolicy rowMeasurePolicyRow = RowLayouts.Row(Arrangement.a, centerVertically, $composer, 48);
            int i2 = $composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ModifierHelpers.modifierWithComposer($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, measurePolicySetter, rowMeasurePolicyRow);
            ComposeHelpers.set($composer, localMapSetter, compositionLocalMapCurrentCompositionLocalMap2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), i2)) {
                StringFormatter.setIfChanged(i2, $composer, i2, keySetter);
            }
            ComposeHelpers.set($composer, modifierSetter, modifierMaterializeModifier2);
            if (!(1.0f > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the label take all width left over, pushing the control
            // after it to the row's end.
            Text.text("Chỉ tải khi dùng Wi\u2011Fi", new LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, 6, 0, 131068);
            MutableState wifiOnly = this.$wifiOnly;
            boolean zBooleanValue = (Boolean) wifiOnly.getValue();
            // Variant 0 of PrefWriteCallback sets the flag state and saves it under wifiOnly.
            boolean spChanged3 = $composer.changedInstance(sp);
            Object rememberedValue3 = $composer.rememberedValue();
            if (spChanged3 || rememberedValue3 == empty) {
                rememberedValue3 = new PrefWriteCallback(sp, wifiOnly, 0);
                $composer.updateRememberedValue(rememberedValue3);
            }
            androidx.compose.material3.a_2.a(zBooleanValue, (Function1) rememberedValue3, null, false, null,
                    $composer, 0);
            // Closes the row node, so the hint that follows lands in the column under the row.
            $composer.end(true);
            activity.hintText("Bật để không tốn dung lượng 4G/5G. Khi mất Wi\u2011Fi, " +
                    "việc tải tự chờ và tải tiếp khi có Wi\u2011Fi trở lại.", $composer, 6);
            activity.sectionDivider(0, $composer);
            activity.sectionTitle("Trình duyệt", $composer, 6);
            MutableState homePageState = this.$homePageState;
            // The field shows the state's text as typed; the handler trims only the saved copy.
            String strG = (String) homePageState.getValue();
            // Makes the field fill the column's full width.
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            boolean spChanged4 = $composer.changedInstance(sp);
            Object rememberedValue4 = $composer.rememberedValue();
            if (spChanged4 || rememberedValue4 == empty) {
                rememberedValue4 = new PrefWriteCallback(sp, homePageState, 1);
                $composer.updateRememberedValue(rememberedValue4);
            }
            TextField.textField(strG, (Function1) rememberedValue4, fillWidth, false, null,
                    DownloadNotifications.composableLambda33, null, null, null, null, true, 0, 0, null, null, $composer,
                    1573248, 12582912, 8257464);
            activity.sectionDivider(0, $composer);
            activity.sectionTitle("Chạy nền — quan trọng với điện thoại OPPO (ColorOS)", $composer, 6);
            // Status text and color follow the same Boolean: true picks the granted message and
            // the theme's primary color, false picks the warning and the error color.
            String it = ((Boolean) batteryState.getValue()).booleanValue()
                    ? "✓ Đã cho phép chạy nền không giới hạn pin."
                    : "✗ Chưa cho phép: việc tải có thể bị dừng khi tắt màn hình.";
            long j;
            if ((Boolean) batteryState.getValue()) {
                // Each branch opens a group with its own key so the composer can tell which color
                // lookup ran; the end(false) after the if closes whichever one opened.
                $composer.startReplaceableGroup(-368236749);
                j = ((AppColors) $composer.consume(LocalAppColors.provider)).primary;
            } else {
                $composer.startReplaceableGroup(-368235503);
                j = ((AppColors) $composer.consume(LocalAppColors.provider)).error;
            }
            $composer.end(false);
            Text.text(it, null, j, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
            Spacer.spacer($composer, SizeKt.height(modifierCompanion, smallGap));
            // The extra button backed by SettingsActionLambda variant 0 is drawn only while the
            // flag is false; the other branch opens an empty group so nesting stays the same.
            if (!(Boolean) batteryState.getValue()) {
                $composer.startReplaceableGroup(1469708898);
                // Both SettingsActionLambda handlers are rebuilt only when the activity instance
                // changes.
                boolean zChanged = $composer.changedInstance(activity);
                Object rememberedValue5 = $composer.rememberedValue();
                if (zChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new SettingsActionLambda(activity, 0);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Buttons.button((Function0) rememberedValue5, null, false, null, null, null, null, null,
                        DownloadNotifications.composableLambda34, $composer, 805306368, 510);
                Spacer.spacer($composer, SizeKt.height(modifierCompanion, 4));
            } else {
                $composer.startReplaceableGroup(1464307830);
            }
            $composer.end(false);
            // Variant 1 of the same handler backs the outlined button, which is drawn whatever the
            // flag holds.
            boolean activityChanged = $composer.changedInstance(activity);
            Object rememberedValue6 = $composer.rememberedValue();
            if (activityChanged || rememberedValue6 == empty) {
                rememberedValue6 = new SettingsActionLambda(activity, 1);
                $composer.updateRememberedValue(rememberedValue6);
            }
            Buttons.outlinedButton((Function0) rememberedValue6, null, false, null, null, null, null,
                    DownloadNotifications.composableLambda35, $composer, 805306368, 510);
            Spacer.spacer($composer, SizeKt.height(modifierCompanion, smallGap));
            activity.hintText("Trên điện thoại OPPO/OnePlus/Realme nên làm thêm:\n" +
                    "1. Bấm \"Mở cài đặt ứng dụng\" › Mức sử dụng pin › bật \"Cho phép hoạt động nền\" " +
                    "(tên mục có thể hơi khác tùy máy).\n" +
                    "2. Mở màn hình đa nhiệm (vuốt từ dưới lên rồi giữ), bấm ⋮ " +
                    "trên thẻ Vweb › Khóa, để máy không tự đóng ứng dụng.\n" +
                    "3. Trong lúc tải, đừng vuốt tắt ứng dụng khỏi màn hình đa nhiệm.", $composer, 0);
            activity.sectionDivider(0, $composer);
            activity.sectionTitle("Cập nhật", $composer, 6);
            Object versionName;
            // Any throwable from the package lookup is kept as a Result failure instead of
            // escaping the body; a failure or a null version name then shows as ?.
            try {
                versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (Throwable th) {
                versionName = ResultKt.createFailure(th);
            }
            String versionText = (String) (versionName instanceof Failure ? null : versionName);
            if (versionText == null) {
                versionText = "?";
            }
            // Status text and last check time come from UpdateChecker's flows, collected into
            // states so new values redraw this part.
            State statusState = FlowStates.collectAsState(UpdateChecker.statusFlow, $composer);
            State lastCheckState = FlowStates.collectAsState(UpdateChecker.lastCheckFlow, $composer);
            // Three values are remembered once with no key: the checking flag starting false, a
            // local message starting empty, and a coroutine scope; they survive recompositions and
            // are handed to the update button handler.
            Object rememberedValue7 = $composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue7);
            }
            State checkingState = (MutableState) rememberedValue7;
            Object rememberedValue8 = $composer.rememberedValue();
            String noLastCheck = "";
            if (rememberedValue8 == empty) {
                rememberedValue8 = ComposeHelpers.mutableStateOf("");
                $composer.updateRememberedValue(rememberedValue8);
            }
            State messageState = (MutableState) rememberedValue8;
            Object rememberedValue9 = $composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = ComposeHelpers.createCoroutineScope($composer);
                $composer.updateRememberedValue(rememberedValue9);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue9;
            // Shows the running version; the hint after it appends the last check time only when
            // that value is above 0, formatted as hours:minutes, day/month/year, and appends
            // nothing when it is 0.
            Text.text("Phiên bản đang dùng: ".concat(versionText), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0,
                    0, 131070);
            // Without a configured update host the build does not update itself.
            activity.hintText(StringsKt.isBlank("https://updates.example")
                    ? "Bản này được build thử nên không tự cập nhật."
                    : StringFormatter.withSuffix("Ứng dụng tự kiểm tra bản mới mỗi 6 giờ và tự cài (đợi tải xong các tệp đang tải).",
                    ((Number) lastCheckState.getValue()).longValue() > 0L
                    ? "\nKiểm tra lần cuối: "
                    + DateFormat.format("HH:mm, dd/MM/yyyy", ((Number) lastCheckState.getValue()).longValue())
                    : noLastCheck), $composer, 0);
            // Same blank test as that hint: the manual check button and status line are drawn only
            // when the update host string is not blank; otherwise an empty group keeps the nesting
            // balanced.
            if (!StringsKt.isBlank("https://updates.example")) {
                $composer.startReplaceableGroup(1471629007);
                Spacer.spacer($composer, SizeKt.height(modifierCompanion, smallGap));
                // The button is disabled while the checking flag holds true.
                boolean enabled = !(Boolean) checkingState.getValue();
                // The non-short-circuit | runs both instance checks on every pass, so the composer
                // sees the same sequence of calls whether or not the first one reports a change.
                boolean zChanged2 = $composer.changedInstance(coroutineScope) | $composer.changedInstance(activity);
                Object rememberedValue10 = $composer.rememberedValue();
                if (zChanged2 || rememberedValue10 == empty) {
                    // The handler receives the scope, both local states and the activity, as
                    // variant 2 of UpdateCheckLambda.
                    rememberedValue10 = new UpdateCheckLambda(coroutineScope, checkingState, messageState, activity, 2);
                    $composer.updateRememberedValue(rememberedValue10);
                }
                Buttons.outlinedButton((Function0) rememberedValue10, null, enabled, null, null, null, null,
                        DownloadNotifications.composableLambda36, $composer, 805306368, 506);
                // The checker's status wins and the local message is used only when the status is
                // blank; status empty with a message set shows the message, and both blank draw
                // nothing.
                String message = (String) statusState.getValue();
                if (StringsKt.isBlank(message)) {
                    message = (String) messageState.getValue();
                }
                if (!StringsKt.isBlank(message)) {
                    $composer.startReplaceableGroup(-368148938);
                    activity.hintText(message, $composer, 0);
                } else {
                    $composer.startReplaceableGroup(1464307830);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1464307830);
            }
            // Closes the group opened at the top of whichever branch ran.
            $composer.end(false);
            activity.sectionDivider(0, $composer);
            activity.sectionTitle("Thông tin", $composer, 6);
            // The info text repeats the version, or ? when it could not be read, followed by where
            // files are saved and what cannot be downloaded.
            activity.hintText(StringFormatter.appendAll(
                    new StringBuilder("Vweb — phiên bản "), versionText, "\n\nTệp tải về nằm trong: Bộ nhớ trong › Download › Vweb"
                    + "\n\nKhông tải được: video có mã hóa bản quyền (Netflix, FPT Play…), YouTube, video phát trực tiếp, định dạng DASH. Hãy tôn trọng bản quyền của người tạo nội dung."), $composer, 0);
            Spacer.spacer($composer, SizeKt.height(modifierCompanion, 24));
            // Closes the column node opened at the start of the body.
            $composer.end(true);
        } else {
            // When shouldExecute says no, the composer skips to the end of this group and the
            // earlier output stays.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
