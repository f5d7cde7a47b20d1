// Stand-in for kotlin.Result's static part (obfuscated name V2.k_2).
package V2;

public final class k_2 {
    // exceptionOrNull: takes this stand-in's failure and the real kotlin.Result.Failure.
    public static Throwable a(Object result) {
        if (result instanceof j_2) {
            return ((j_2) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
