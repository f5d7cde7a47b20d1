package app.sync;

import fn.Task;

import lang.MethodReference;

public final class SegmentFactory extends MethodReference implements Task {
    /**
     * Arity 2 matches invoke, which takes a segment id and the previous segment.
     */
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, Semaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 may be any Number and is read as a long id. The new segment starts with 0.
        long id = ((Number) p1).longValue();
        PermitSegment previous = (PermitSegment) p2;
        return new PermitSegment(id, previous, 0);
    }
}
