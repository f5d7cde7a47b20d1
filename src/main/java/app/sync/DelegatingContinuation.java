package app.sync;

import async.CancellableResume;
import async.CancellableResumeImpl;
import async.SegmentWaiter;

import common.UnitValue;

import coroutine.CoroutineCtx;

import fn.TernaryFunction;

import markers.Marker;

import segments.QueueSegment;

/**
 * Wraps a lock waiter's continuation. Every call except tryResume is passed straight to the
 * delegate.
 */
public final class DelegatingContinuation implements CancellableResume, SegmentWaiter {
    public final SuspendLock owner;
    public final CancellableResumeImpl delegate;

    public DelegatingContinuation(final SuspendLock owner, final CancellableResumeImpl delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(final QueueSegment executor, final int stamp) {
        this.delegate.dispatch(executor, stamp);
    }

    @Override
    public final CoroutineCtx getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(final Object value) {
        this.delegate.resumeWith(value);
    }

    @Override
    public final boolean tryResumeWithException(final Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    @Override
    public final Marker tryResume(final Object value, final TernaryFunction onCancellation) {
        final UnitValue unit = (UnitValue) value;
        final Marker token = this.delegate.tryResume(unit, new ErrorHandler(this.owner, this));
        // The owner slot is cleared only when a non-null token shows the resume took effect.
        if (token != null) {
            SuspendLock.OWNER.set(this.owner, null);
        }

        return token;
    }

    @Override
    public final void completeResume(final Object token) {
        this.delegate.completeResume(token);
    }
}
