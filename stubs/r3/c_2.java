// Stand-in for kotlin.text.LinesIterator (obfuscated name r3.c_2).
package r3;

import java.util.Iterator;

public final class c_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public c_2(String text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
