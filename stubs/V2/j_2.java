// Stand-in for kotlin.Result.Failure (obfuscated name V2.j_2).
package V2;

import java.io.Serializable;

/**
 * Lacks the equals and hashCode of kotlin.Result.Failure, so failures compare by identity.
 */
public final class j_2 implements Serializable {
    public final Throwable exception;

    public j_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
