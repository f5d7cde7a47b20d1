/*
 * Change handler for the two download sliders: it rounds the slider's float to the nearest whole
 * number, puts that in the shared int state, and saves a clamped copy to shared preferences with
 * apply. Variant 0 saves key threads within 1..16; any other variant saves key maxConcurrent
 * within 1..3.
 */
package app.download.ui;

import prefs.PrefsHolder;

import runtime.MutableIntState;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.math.MathKt;

import kotlin.Unit;

import vn.garbero.SettingsActivity;

public final class ThreadCountCallback implements Function1 {
    // 0: threads per file, otherwise: files downloaded at the same time.
    public final int variant;
    public final PrefsHolder $sp;
    public final MutableIntState $countState;

    public ThreadCountCallback(PrefsHolder p1, MutableIntState p2, int p3) {
        this.variant = p3;
        this.$sp = p1;
        this.$countState = p2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableIntState countState = this.$countState;
        PrefsHolder prefsHolder = this.$sp;
        // The argument must be a Float; a NaN value makes roundToInt throw before any write.
        float f = (Float) obj;
        switch (variant) {
            case 0:
                {
                    int v = SettingsActivity.DEFAULT_INDEX;
                    // Only the saved copy is clamped: 16.6 rounds to 17, the state holds 17 and
                    // the preference gets 16.
                    countState.setIntValue(MathKt.roundToInt(f));
                    int count = countState.getIntValue();
                    SharedPreferences sp = (SharedPreferences) prefsHolder.preferences;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("threads", RangesKt.coerceIn(count, 1, 16));
                    editor.apply();
                    return unit;
                }
            default:
                {
                    int v = SettingsActivity.DEFAULT_INDEX;
                    // Same steps with an upper limit of 3: 2.5 rounds up to 3 and is saved as 3,
                    // while 0.2 leaves 0 in the state and saves 1.
                    countState.setIntValue(MathKt.roundToInt(f));
                    int count = countState.getIntValue();
                    SharedPreferences sp = (SharedPreferences) prefsHolder.preferences;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("maxConcurrent", RangesKt.coerceIn(count, 1, 3));
                    editor.apply();
                    return unit;
                }
        }
    }
}
