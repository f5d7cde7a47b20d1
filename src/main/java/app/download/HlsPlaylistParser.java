/*
 * Turns the text of an HLS playlist into either a MasterPlaylist of variants or a MediaPlaylist of
 * segments. parsePlaylist drops leading U+FEFF characters, splits the text into lines, keeps the
 * non-empty results of r3.g.t0 and requires an #EXTM3U line. Any #EXT-X-STREAM-INF line then
 * selects the master branch; otherwise the media branch runs. Both branches read tag attributes
 * through parseAttributes, and every URI that reaches the result passes through resolveUrl against
 * baseUrl. All members are static.
 */
package app.download;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// HLS playlist parser: strips the BOM and handles both master and media playlists.
public abstract class HlsPlaylistParser {

    // Regex to read dynamic HLS attributes (like BANDWIDTH=123, RESOLUTION=1920x1080)
    public static final j3.u_2 attributePattern = new j3.u_2(
            "([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)"
    );

    /**
     * Phân tích 1 dòng văn bản để tách riêng các cặp Key=Value (Tên thuộc tính - Giá trị).
     */
    public static LinkedHashMap parseAttributes(String line) {
        j3.u_2 pattern = attributePattern;

        if (line.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + line.length());
        }

        // Each match adds one entry: the key from group 1, and the value from group 2 after
        // r3.g.t0 and r3.g.u0 with the quote character. For BANDWIDTH=800000,RESOLUTION=640x360
        // the map holds two entries in that order. A repeated key keeps its first position but
        // takes the last value, as LinkedHashMap.put does.
        R.c_2 it = new R.c_2(new g3.i_2(new R3.j_2(3, pattern, line), r3.f_2.m));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (it.hasNext()) {
            r3.e_2 match = (r3.e_2) it.next();
            r3.d_2 groups = (r3.d_2) match.a();
            linkedHashMap.put(groups.get(1), r3.g.u0(r3.g.t0((String) ((r3.d_2) match.a()).get(2)).toString(), '"'));
        }
        return linkedHashMap;
    }

    public static Playlist parse(String text, String baseUrl) throws DownloadStateException {
        return parsePlaylist(text, baseUrl);
    }

    public static Playlist parsePlaylist(String text, String baseUrl) throws DownloadStateException {
        // 1. Xử lý ký tự ẩn (BOM ở đầu) và bỏ các dòng trống
        char[] bom = new char[]{'\ufeff'};
        // Every leading U+FEFF is skipped, not just the first. Text made only of them becomes
        // empty and is rejected below.
        int length = text.length();
        int start = 0;
        CharSequence withoutBom;
        while (true) {
            if (start >= length) {
                withoutBom = "";
                break;
            }
            if (!ArraysKt.contains(bom, text.charAt(start))) {
                withoutBom = text.subSequence(start, text.length());
                break;
            }
            start++;
        }
        // lineSequence splits on \r\n, \n and \r, so each of those line endings yields the same
        // lines.
        Iterator<String> lineIterator = StringsKt.lineSequence(withoutBom.toString()).iterator();
        Iterable lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = K2.f_2.E(first);
            } else {
                ArrayList allLines = new ArrayList();
                allLines.add(first);
                while (lineIterator.hasNext()) {
                    allLines.add(lineIterator.next());
                }
                lines = allLines;
            }
        }

        // Only lines whose r3.g.t0 result is non-empty are kept, and the kept values are those
        // results. Every later test reads them, never the raw lines.
        ArrayList processedLines = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String trimmed = r3.g.t0((String) iterator.next()).toString();
            if (trimmed.length() > 0) {
                processedLines.add(trimmed);
            }
        }

        // Both rejections use the same message and code 0: text with no kept lines, and text where
        // no kept line passes the #EXTM3U test.
        if (processedLines.isEmpty()) {
            throw new DownloadStateException("Không phải danh sách video HLS hợp lệ.", 0);
        }

        // The header may sit on any kept line, not only the first.
        boolean hasHlsHeader = false;
        Iterator headerIt = processedLines.iterator();
        while (headerIt.hasNext()) {
            if (r3.n_2.X((String) headerIt.next(), "#EXTM3U", false)) {
                hasHlsHeader = true;
                break;
            }
        }

        if (!hasHlsHeader) {
            throw new DownloadStateException("Không phải danh sách video HLS hợp lệ.", 0);
        }

        // Cấu trúc rẽ nhánh #1: Phân tích MASTER PLAYLIST
        boolean isMasterPlaylist = false;
        // One #EXT-X-STREAM-INF line anywhere makes the whole text a master playlist, and any
        // segment tags in it are then ignored.
        Iterator it2 = processedLines.iterator();
        while (it2.hasNext()) {
            if (r3.n_2.X((String) it2.next(), "#EXT-X-STREAM-INF", false)) {
                isMasterPlaylist = true;
                break;
            }
        }

        if (isMasterPlaylist) {
            // Tìm các nhánh âm thanh riêng nếu có
            ArrayList audioGroups = new ArrayList();
            Iterator it3 = processedLines.iterator();
            while (it3.hasNext()) {
                String mediaLine = (String) it3.next();
                if (r3.n_2.X(mediaLine, "#EXT-X-MEDIA:", false)) {
                    audioGroups.add(mediaLine);
                }
            }

            ArrayList mediaAttributes = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioGroups, 10));
            Iterator mediaIt = audioGroups.iterator();
            while (mediaIt.hasNext()) {
                String mediaLine = (String) mediaIt.next();
                mediaAttributes.add(parseAttributes(r3.g.o0(mediaLine, ':', mediaLine)));
            }

            // Gom nhóm giọng âm thanh (VD: GROUP-ID)
            ArrayList audioTracks = new ArrayList();
            Iterator audioIt = mediaAttributes.iterator();
            while (audioIt.hasNext()) {
                Map attributes = (Map) audioIt.next();
                // A rendition counts only with TYPE AUDIO and its own URI. A group whose audio
                // entries all lack URI never reaches the set, so its variants get hasSeparateAudio
                // false.
                if (j3.j_2.a(attributes.get("TYPE"), "AUDIO") && attributes.containsKey("URI")) {
                    audioTracks.add(attributes);
                }
            }
            ArrayList audioGroupIds = new ArrayList();
            Iterator audioTrackIt = audioTracks.iterator();
            while (audioTrackIt.hasNext()) {
                String groupId = (String) ((Map) audioTrackIt.next()).get("GROUP-ID");
                if (groupId != null) {
                    audioGroupIds.add(groupId);
                }
            }
            Set set = CollectionsKt.toSet(audioGroupIds);

            // Xử lý các luồng biến thể
            ArrayList mediaVariants = new ArrayList();
            // previousAttributes carries a STREAM-INF's attributes to the next line that fails the
            // '#' test, and it is cleared on use. A URI line with no preceding STREAM-INF adds no
            // variant, and a second STREAM-INF before any URI replaces the first.
            LinkedHashMap previousAttributes = null;
            Iterator processedLinesIt = processedLines.iterator();
            while (processedLinesIt.hasNext()) {
                String line = (String) processedLinesIt.next();
                if (r3.n_2.X(line, "#EXT-X-STREAM-INF:", false)) {
                    previousAttributes = parseAttributes(r3.g.o0(line, ':', line));
                } else if (!r3.n_2.X(line, "#", false) && previousAttributes != null) {
                    Map streamAttributes = previousAttributes;
                    previousAttributes = null;
                    String resolution = (String) streamAttributes.get("RESOLUTION");
                    List dimensions = resolution != null ? r3.g.n0(resolution, new char[]{'x', 'X'}) : null;

                    String variantUrl = resolveUrl(baseUrl, line);
                    // AVERAGE-BANDWIDTH wins over BANDWIDTH. If the chosen text does not parse,
                    // bandwidth stays 0 instead of falling back to the other attribute.
                    String bandwidthText = (String) streamAttributes.get("AVERAGE-BANDWIDTH");
                    if (bandwidthText == null) {
                        bandwidthText = (String) streamAttributes.get("BANDWIDTH");
                    }
                    long bandwidth = 0;
                    if (bandwidthText != null) {
                        Long parsedBandwidth = r3.n_2.Z(bandwidthText);
                        if (parsedBandwidth != null) {
                            bandwidth = parsedBandwidth.longValue();
                        }
                    }

                    // A missing RESOLUTION, a missing list entry or an unparsable number leaves
                    // the width, and likewise the height, at 0.
                    int width = 0;
                    if (dimensions != null) {
                        String widthText = (String) CollectionsKt.getOrNull(dimensions, 0);
                        if (widthText != null) {
                            Integer parsedWidth = r3.n_2.Y(widthText);
                            if (parsedWidth != null) width = parsedWidth.intValue();
                        }
                    }

                    int height = 0;
                    if (dimensions != null) {
                        String heightText = (String) CollectionsKt.getOrNull(dimensions, 1);
                        if (heightText != null) {
                            Integer parsedHeight = r3.n_2.Y(heightText);
                            if (parsedHeight != null) height = parsedHeight.intValue();
                        }
                    }

                    // True only when the variant's AUDIO value is one of the group IDs collected
                    // above, so a variant without AUDIO gets false.
                    boolean hasSeparateAudio = CollectionsKt.contains((Iterable) set, streamAttributes.get("AUDIO"));
                    Variant variant = new Variant(variantUrl, bandwidth, width, height, hasSeparateAudio);
                    mediaVariants.add(variant);
                }
            }

            // Variants are deduplicated by url and the first in playlist order is kept. Two
            // entries for the same URL with bandwidth 800000, then 1600000, yield one variant with
            // 800000.
            HashSet seen = new HashSet();
            ArrayList uniq = new ArrayList();
            Iterator mediaVariantsIt = mediaVariants.iterator();
            while (mediaVariantsIt.hasNext()) {
                Object next = mediaVariantsIt.next();
                if (seen.add(((Variant) next).url)) {
                    uniq.add(next);
                }
            }
            return new MasterPlaylist(uniq);
        }

        // Cấu trúc rẽ nhánh #2: Phân tích MEDIA (CHỈ SEGMENT)
        boolean hasEndList = false;
        boolean isVod = false;
        long currentByterangeOffset = 0;
        V2.h_2 nextByterange = null;
        boolean hasPendingSegment = false;
        ArrayList segments = new ArrayList();
        Segment parsedInitSegment = null;
        double duration = 0.0;

        Iterator segmentLinesIt = processedLines.iterator();
        while (segmentLinesIt.hasNext()) {
            String line = (String) segmentLinesIt.next();

            if (r3.n_2.X(line, "#EXTINF:", false)) {
                String info = r3.g.o0(line, ':', line);
                // An EXTINF whose duration text is not a number sets duration to 0.0, not an
                // earlier value, and the next segment is still added.
                String durationText = r3.g.t0(r3.g.r0(info, ',')).toString();
                Double parsedDuration = null;
                try {
                    if (StringsKt.toDoubleOrNull(durationText) != null) {
                        parsedDuration = Double.parseDouble(durationText);
                    }
                } catch (NumberFormatException ignored) {
                }
                if (parsedDuration != null) {
                    duration = parsedDuration;
                } else {
                    duration = 0.0;
                }
            } else if (r3.n_2.X(line, "#EXT-X-BYTERANGE:", false)) {
                String range = r3.g.o0(line, ':', line);
                long byteLength = -1L;
                Long parsedLength = r3.n_2.Z(r3.g.t0(r3.g.r0(range, '@')).toString());
                if (parsedLength != null) {
                    byteLength = parsedLength;
                }

                // Unless the '@' part yields an offset, the range starts at
                // currentByterangeOffset, the end of the previous byte-ranged segment. A segment
                // at 1000 with length 500 sets it to 1500, so a following range with no parsed
                // offset starts at 1500.
                long offset = currentByterangeOffset;
                if (r3.g.b0(range, '@')) {
                    Long parsedOffset = r3.n_2.Z(r3.g.t0(r3.g.o0(range, '@', range)).toString());
                    if (parsedOffset != null) {
                        offset = parsedOffset.longValue();
                    }
                }
                Long lengthValue = byteLength;
                Long offsetValue = offset;
                nextByterange = new V2.h_2(lengthValue, offsetValue);

            } else if (r3.n_2.X(line, "#EXT-X-KEY:", false)) {
                LinkedHashMap keyAttributes = parseAttributes(r3.g.o0(line, ':', line));
                String method = (String) keyAttributes.get("METHOD");
                // A METHOD other than NONE turns the flag on for the rest of the playlist. A later
                // METHOD=NONE does not turn it off, and a KEY line with no METHOD changes nothing.
                if (method != null && !method.equals("NONE")) {
                    hasPendingSegment = true;
                }

            } else if (r3.n_2.X(line, "#EXT-X-MAP:", false)) {
                LinkedHashMap mapAttributes = parseAttributes(r3.g.o0(line, ':', line));
                // A MAP without URI is ignored. With BYTERANGE, an unparsable length becomes -1L
                // and the offset falls back to 0, not to the running offset used for segments.
                // Without BYTERANGE both are -1L.
                String uri = (String) mapAttributes.get("URI");
                if (uri != null) {
                    String byteRange = (String) mapAttributes.get("BYTERANGE");
                    if (byteRange != null) {
                        long mapLength = -1L;
                        Long parsedLength = r3.n_2.Z(r3.g.r0(byteRange, '@'));
                        if (parsedLength != null) {
                            mapLength = parsedLength;
                        }
                        Long parsedOffset = r3.n_2.Z(r3.g.o0(byteRange, '@', "0"));
                        long mapOffset = parsedOffset != null ? parsedOffset.longValue() : 0;
                        parsedInitSegment = new Segment(resolveUrl(baseUrl, uri), 0.0, mapOffset, mapLength);
                    } else {
                        parsedInitSegment = new Segment(resolveUrl(baseUrl, uri), 0.0, -1L, -1L);
                    }
                }

            } else if (r3.n_2.X(line, "#EXT-X-ENDLIST", false)) {
                hasEndList = true;

            } else if (r3.n_2.X(line, "#EXT-X-PLAYLIST-TYPE:", false)) {
                String playlistType = r3.g.t0(r3.g.o0(line, ':', line)).toString();
                isVod = j3.j_2.a(playlistType, "VOD");

            } else if (!r3.n_2.X(line, "#", false)) {
                Segment segment;
                if (nextByterange != null) {
                    long offset = ((Number) nextByterange.f).longValue();
                    long byteLength = ((Number) nextByterange.e).longValue();

                    currentByterangeOffset = byteLength + offset;
                    segment = new Segment(resolveUrl(baseUrl, line), duration, offset, byteLength);
                } else {
                    segment = new Segment(resolveUrl(baseUrl, line), duration, -1L, -1L);
                }

                segments.add(segment);
                // Clearing both keeps a byte range or duration from carrying over to a second
                // segment line.
                nextByterange = null;
                duration = 0.0;
            }
        }

        // The playlist is live unless it has ENDLIST or declares VOD, so an EVENT playlist without
        // ENDLIST is live.
        boolean isLive = !hasEndList && !isVod;
        return new MediaPlaylist(segments, parsedInitSegment, hasPendingSegment, isLive);
    }

    // Resolves a relative URL against the base URL; returns it unchanged when either cannot be parsed.
    public static String resolveUrl(String base, String relative) {
        // Either builder call can throw IllegalArgumentException. If the base fails, baseUri stays
        // null and relative is returned as given.
        C3.o_2 resolvedObj = null;
        C3.o_2 baseUri = null;
        try {
            C3.n_2 baseBuilder = new C3.n_2();
            baseBuilder.c(null, base);
            baseUri = baseBuilder.a();
        } catch (IllegalArgumentException ignored) {}

        if (baseUri != null) {
            C3.n_2 relNav = null;
            try {
                C3.n_2 builder = new C3.n_2();
                builder.c(baseUri, relative);
                relNav = builder;
            } catch (IllegalArgumentException ignored) {}

            if (relNav != null) {
                resolvedObj = relNav.a();
            }

            // The result is read from field h of the built object. When the relative builder call
            // failed, relative comes back unchanged.
            if (resolvedObj != null) {
                relative = resolvedObj.h;
            }
        }
        return relative;
    }
}
