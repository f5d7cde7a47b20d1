/*
 * Immutable pair of a File and an isTs flag with value equality; file must be non-null because
 * equals and hashCode call its methods.
 */
package app.download;

import java.io.File;

public final class FileResult {
    public final File file;
    public final boolean isTs;

    public FileResult(File file, boolean isTs) {
        this.file = file;
        this.isTs = isTs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileResult)) return false;
        FileResult that = (FileResult) o;
        return file.equals(that.file) && isTs == that.isTs;
    }

    @Override
    public int hashCode() {
        // Example: the file's hash times 31, plus 1231 when isTs is true or 1237 when false.
        int result = file.hashCode() * 31;
        return Boolean.hashCode(isTs) + result;
    }

    @Override
    public String toString() {
        return "Result(file=" + file + ", isTs=" + isTs + ")";
    }
}
