/*
 * Runs an update check as a coroutine body bound to a settings activity: invoke builds a fresh
 * copy around the given continuation and resumes it once, and that copy reads the activity's
 * application context and returns whatever UpdateChecker.checkForUpdate gives back.
 */
package app.download.ui;

import android.content.Context;

import tasks.TaskRunner;

import app.updater.UpdateChecker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import vn.garbero.SettingsActivity;

public final class LoadCacheCoroutine extends TaskRunner implements Function2 {
    public final SettingsActivity activity;

    public LoadCacheCoroutine(SettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The scope argument goes to create but is not kept there; each call gets its own instance
        // tied to the same activity.
        return ((LoadCacheCoroutine) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadCacheCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure($result);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return UpdateChecker.checkForUpdate(applicationContext);
    }
}
