package app.sync;

import common.UnitValue;

import fn.TernaryFunction;

public final class ErrorHandler implements TernaryFunction {
    public final int type;
    public final Object owner;

    /**
     * The continuation is not stored. This builds a type 0 handler that holds only the lock.
     */
    public ErrorHandler(final SuspendLock owner, final DelegatingContinuation continuation) {
        this.type = 0;
        this.owner = owner;
    }

    public ErrorHandler(final int type, final Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object cause, final Object value, final Object context) {
        switch (this.type) {
            case 0 -> {
                final SuspendLock lock = (SuspendLock) this.owner;
                // The owner slot is cleared before unlock, matching the null owner passed to it.
                SuspendLock.OWNER.set(lock, null);
                lock.unlock(null);
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                final PermitPool permits = (PermitPool) this.owner;
                permits.release();
                return UnitValue.INSTANCE;
            }
            // Any type other than 0 and 1 forwards the cause to a CompletionHandler, so the cause
            // must be a Throwable.
            default -> {
                final CompletionHandler handler = (CompletionHandler) this.owner;
                handler.invoke((Throwable) cause);
                return UnitValue.INSTANCE;
            }
        }
    }
}
