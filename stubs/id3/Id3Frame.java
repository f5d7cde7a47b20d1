// Stand-in for androidx.media3.extractor.metadata.id3.Id3Frame (populateMediaMetadata is named writeTo here).
package id3;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    public void writeTo(q1.F output) {
    }

    @Override
    public String toString() {
        return id;
    }
}
