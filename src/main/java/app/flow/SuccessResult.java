/*
 * Final Result marking success; mirrors the failure result, with output data fixed to
 * OutputData.EMPTY and equality driven by that data.
 */
package app.flow;

/**
 * A {@link Result} that indicates success.
 */
public final class SuccessResult extends Result {
  public final OutputData mOutputData;

  public SuccessResult() {
    mOutputData = OutputData.EMPTY;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SuccessResult.class != o.getClass()) {
      return false;
    }

    SuccessResult that = (SuccessResult) o;
    return mOutputData.equals(that.mOutputData);
  }

  @Override
  public int hashCode() {
    // The class name enters the hash, so the hash varies with the class just as equals does.
    return SuccessResult.class.getName().hashCode() * 31 + mOutputData.hashCode();
  }

  @Override
  public String toString() {
    return "Success {" + "mOutputData=" + mOutputData + '}';
  }
}
