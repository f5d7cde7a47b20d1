/*
 * Mutable int holder starting at 0; toString shows the value and the identity hash in hexadecimal.
 */
package refs;

public final class IntRef {
    public int element = 0;

    @Override
    public String toString() {
        int element = this.element;
        int hashCode = hashCode();
        m0.c_2.g(16);
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
