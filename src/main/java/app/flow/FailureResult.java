/*
 * Final Result marking failure, carrying output data fixed to OutputData.EMPTY, with equality and
 * hashing based on that data.
 */
package app.flow;

/**
 * A {@link Result} that indicates failure.
 */
public final class FailureResult extends Result {
    public final OutputData mOutputData;

    public FailureResult() {
        mOutputData = OutputData.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check rather than instanceof, so only another FailureResult can be equal.
        if (o == null || FailureResult.class != o.getClass()) {
            return false;
        }

        FailureResult that = (FailureResult) o;
        return mOutputData.equals(that.mOutputData);
    }

    @Override
    public int hashCode() {
        return FailureResult.class.getName().hashCode() * 31 + mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {" + "mOutputData=" + mOutputData + '}';
    }
}
