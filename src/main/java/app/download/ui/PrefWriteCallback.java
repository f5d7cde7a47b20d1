/*
 * Change handler for two settings controls: it writes the new value into the shared state first,
 * so the screen shows it at once, then saves it to shared preferences with apply, which writes in
 * the background. Variant 0 takes a Boolean under key wifiOnly; any other variant takes a String
 * under key homePage.
 */
package app.download.ui;

import prefs.PrefsHolder;

import runtime.MutableState;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

import vn.garbero.SettingsActivity;

public final class PrefWriteCallback implements Function1 {
    // 0: Wi-Fi only switch, otherwise: home page text.
    public final int variant;
    public final PrefsHolder $sp;
    public final MutableState $valueState;

    /**
     * Argument order differs from field order: p3 is the variant, p1 the preferences holder, p2
     * the state.
     */
    public PrefWriteCallback(PrefsHolder p1, MutableState p2, int p3) {
        this.variant = p3;
        this.$sp = p1;
        this.$valueState = p2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.$valueState;
        PrefsHolder prefsHolder = this.$sp;
        switch (variant) {
            case 0:
                {
                    // A non-Boolean argument fails here with ClassCastException, and a null one
                    // fails when unboxed on the next line, before the state is touched.
                    Boolean value = (Boolean) obj;
                    boolean it = value;
                    int v = SettingsActivity.DEFAULT_INDEX;
                    valueState.setValue(value);
                    SharedPreferences sp = (SharedPreferences) prefsHolder.preferences;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("wifiOnly", it);
                    editor.apply();
                    return unit;
                }
            default:
                {
                    String it = (String) obj;
                    int v = SettingsActivity.DEFAULT_INDEX;
                    // A null text throws before anything changes. The state keeps the text exactly
                    // as typed while only the saved copy is trimmed, so typing "  abc " leaves the
                    // spaces in the field but saves "abc".
                    Intrinsics.checkNotNullParameter(it, "it");
                    valueState.setValue(it);
                    SharedPreferences sp = (SharedPreferences) prefsHolder.preferences;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("homePage", StringsKt.trim(it).toString());
                    editor.apply();
                    return unit;
                }
        }
    }
}
