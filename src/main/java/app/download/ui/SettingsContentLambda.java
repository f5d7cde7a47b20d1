/*
 * Holds several Compose content lambdas for SettingsActivity in one class, chosen by kind; each is
 * called with the composer and an Integer of flags. Kind 0 passes a kind-2 lambda to
 * DownloadNotifications.appTheme, and kind 2 draws SettingsScreen. Kind 3 passes a kind-5 lambda
 * to I.u_2.b together with composableLambda31. The default branch, used by kind 5, hands a kind-2
 * SettingsActionLambda to N1.e. Kinds 1 and 4 call SettingsSpacer and SettingsScreen with
 * L.b_2.v(1).
 */
package app.download.ui;

import I.N1;

import vn.garbero.SettingsActivity;

public final class SettingsContentLambda implements i3.e_2 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsContentLambda(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                L.o_2 composer = (L.o_2) composerObj;
                Integer number = (Integer) changedObj;
                // composer.K receives the low flag bit and whether the two low bits differ from 2;
                // when it returns false the branch calls composer.N instead. For example, flags 2
                // give (0, false) and flags 3 give (1, true).
                if (composer.K(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    DownloadNotifications.appTheme(T.j_2.d(1242282659, new SettingsContentLambda(this.activity, 2), composer), composer, 6);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                L.o_2 composer = (L.o_2) composerObj;
                ((Integer) changedObj).intValue();
                SettingsActivity settingsActivity = this.activity;
                settingsActivity.SettingsSpacer(L.b_2.v(1), composer);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                L.o_2 composer = (L.o_2) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    this.activity.SettingsScreen(0, composer);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                L.o_2 composer = (L.o_2) composerObj;
                Integer number = (Integer) changedObj;
                if (composer.K(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    I.u_2.b(DownloadNotifications.composableLambda31, null, T.j_2.d(948443217, new SettingsContentLambda(this.activity, 5), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                L.o_2 composer = (L.o_2) composerObj;
                ((Integer) changedObj).intValue();
                SettingsActivity settingsActivity = this.activity;
                settingsActivity.SettingsScreen(L.b_2.v(1), composer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L.o_2 composer = (L.o_2) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    // A new kind-2 action is made and passed to composer.c0 only when composer.i
                    // returns true for the activity or composer.H returns L.k_2.a. Otherwise the
                    // value from H is passed on unchanged.
                    boolean changed = composer.i(this.activity);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == L.k_2.a) {
                        rememberedValue = new SettingsActionLambda(this.activity, 2);
                        composer.c0(rememberedValue);
                    }
                    N1.e((i3.a_2) rememberedValue, null, false, null, DownloadNotifications.composableLambda32, composer, 196608, 30);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle int is accepted but not stored; kind alone selects the branch.
     */
    public SettingsContentLambda(SettingsActivity settingsActivity, int i, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }
}
