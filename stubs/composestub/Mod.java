// Stand-in for androidx.compose.ui.Modifier chains: an ordered list of named elements (padding, weight, clickable…); nothing is measured or drawn.
package composestub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mod implements X.p_2 {
    /** Each element is {name, value}. */
    private final List<Object[]> elements;

    public Mod() {
        this.elements = Collections.emptyList();
    }

    protected Mod(String name, Object value) {
        ArrayList<Object[]> list = new ArrayList<>(1);
        list.add(new Object[]{name, value});
        this.elements = list;
    }

    private Mod(List<Object[]> elements) {
        this.elements = elements;
    }

    public List<Object[]> elements() {
        return elements;
    }

    /** The value of the last element with this name, or null. */
    public Object find(String name) {
        Object found = null;
        for (Object[] e : elements) {
            if (e[0].equals(name)) found = e[1];
        }
        return found;
    }

    /** Modifier.then */
    @Override
    public X.p_2 c(X.p_2 other) {
        if (other == null || (other instanceof Mod && ((Mod) other).elements.isEmpty())) return this;
        if (elements.isEmpty()) return other;
        ArrayList<Object[]> list = new ArrayList<>(elements);
        if (other instanceof Mod) {
            list.addAll(((Mod) other).elements);
        } else {
            list.add(new Object[]{"modifier", other});
        }
        return new Mod(list);
    }

    /** base.then(name(value)) for any modifier argument (null = Modifier). */
    public static X.p_2 with(Object base, String name, Object value) {
        Mod element = new Mod(name, value);
        if (base == null) return element;
        return ((X.p_2) base).c(element);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Modifier");
        for (Object[] e : elements) {
            sb.append('.').append(e[0]).append('(').append(e[1] == null ? "" : e[1]).append(')');
        }
        return sb.toString();
    }
}
