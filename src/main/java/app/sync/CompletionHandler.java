/*
 * One function object whose type code picks what invoke computes, with owner as the value captured
 * for that choice. Several codes map a list row, either a DetectedMedia or a DownloadTask, to a
 * replacement built from owner. Code 5 instead tests an item's url against the owner's, and codes
 * 1 and 6 ignore the argument and return a view. Code 10 and every unmatched code render
 * collection elements and map entries as text, guarding against self reference. The type and the
 * owner's class must agree, since each branch casts owner without checking.
 */
package app.sync;

import app.download.DownloadProgress;
import app.download.TaskStatus;
import app.download.DownloadTask;
import app.download.UnitFormat;
import app.download.MediaPlaylist;
import app.download.Playlist;
import app.download.Segment;

import app.download.ui.DetectedMedia;

import app.flow.StringFormatter;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptyList;

import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import text.ErrorText;

import vn.garbero.MainActivity;

public final class CompletionHandler implements i3.c_2 {
    /**
     * Branch selector read on every invoke; 1 to 10 have their own cases, and any other value,
     * zero included, falls to the map entry formatter.
     */
    public final int type;
    /**
     * Context for the chosen branch, cast per case: a View, quality list, Playlist, exception,
     * DetectedMedia, MainActivity, DownloadProgress, File, Throwable, collection or map.
     */
    public final Object owner;

    public CompletionHandler(final int type, final Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The same function under its Function1 name, as the AndroidView factory and the row updates
     * take it.
     */
    @Override
    public final Object b(final Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(final Object value) {
        // Stays null unless case 3 sets it, so case 2 passes null for a non-empty list.
        String note = null;
        switch (this.type) {
            case 1: {
                // Ignores the argument and hands back the captured view.
                final View view = (View) this.owner;
                return view;
            }
            case 2: {
                final List qualities = (List) this.owner;
                final DetectedMedia item = (DetectedMedia) value;
                // An empty quality list gets a fixed note; otherwise the note slot is null.
                return DetectedMedia.copy(item,
                        StringFormatter.joinCount(qualities.size(), "Video HLS \u00b7 ", " ch\u1ea5t l\u01b0\u1ee3ng"),
                        0L, null, qualities,
                        qualities.isEmpty() ? "Kh\u00f4ng c\u00f3 ch\u1ea5t l\u01b0\u1ee3ng n\u00e0o" : note, 111);
            }
            case 3: {
                final Playlist playlist = (Playlist) this.owner;
                final DetectedMedia item = (DetectedMedia) value;
                // The cast demands a MediaPlaylist; any other Playlist throws ClassCastException.
                final MediaPlaylist mediaPlaylist = (MediaPlaylist) playlist;
                final ArrayList segments = mediaPlaylist.segments;
                final int size = segments.size();
                double total = 0.0;
                int index = 0;
                while (index < size) {
                    final Object segment = segments.get(index);
                    index++;
                    total += ((Segment) segment).duration;
                }
                final Locale locale = UnitFormat.LOCALE;
                // Truncates the summed segment durations; for example, 3725.9 seconds becomes 3725
                // and prints as 1:02:05, while 125.4 prints as 2:05.
                final long seconds = (long) total;
                String duration;
                if (seconds >= 3600L) {
                    final Object[] parts = new Object[3];
                    parts[0] = seconds / 3600L;
                    parts[1] = seconds % 3600L / 60L;
                    parts[2] = seconds % 60L;
                    duration = String.format(locale, "%d:%02d:%02d", Arrays.copyOf(parts, 3));
                } else {
                    final Object[] parts = new Object[2];
                    parts[0] = seconds / 60L;
                    parts[1] = seconds % 60L;
                    duration = String.format(locale, "%d:%02d", Arrays.copyOf(parts, 2));
                }
                final String info = "Video HLS \u00b7 " + duration + " \u00b7 " + segments.size() + " \u0111o\u1ea1n";
                // Encryption is checked first, so an encrypted live playlist gets the encryption
                // note.
                if (mediaPlaylist.encrypted) {
                    note = "Video \u0111\u01b0\u1ee3c m\u00e3 h\u00f3a \u2014 kh\u00f4ng t\u1ea3i \u0111\u01b0\u1ee3c";
                } else if (mediaPlaylist.live) {
                    note = "\u0110ang ph\u00e1t tr\u1ef1c ti\u1ebfp \u2014 ch\u01b0a h\u1ed7 tr\u1ee3";
                }
                return DetectedMedia.copy(item, info, 0L, null, null, note, 239);
            }
            case 4: {
                final Exception error = (Exception) this.owner;
                final DetectedMedia item = (DetectedMedia) value;
                // Turns the captured exception into text with ErrorText.describe and appends it
                // after a fixed prefix.
                return DetectedMedia.copy(item,
                        StringFormatter.concat("Ch\u01b0a ki\u1ec3m tra \u0111\u01b0\u1ee3c: ", ErrorText.describe(error)),
                        0L, null, null, null, 495);
            }
            case 5: {
                final DetectedMedia target = (DetectedMedia) this.owner;
                final DetectedMedia entity = (DetectedMedia) value;
                // Returns a Boolean, usable as a predicate for items whose url equals the captured
                // item's url; Intrinsics.areEqual treats two nulls as equal.
                return Intrinsics.areEqual(entity.url, target.url);
            }
            case 6: {
                final MainActivity activity = (MainActivity) this.owner;
                final WebView webView = activity.webView;
                // A null webView throws UninitializedPropertyAccessException instead of returning
                // null.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                return webView;
            }
            case 7: {
                final DownloadProgress progress = (DownloadProgress) this.owner;
                final DownloadTask task = (DownloadTask) value;
                final long downloaded = progress.done;
                final long total = progress.total;
                final long speed = progress.speed;
                // Copies done, total, speed and the segment list from the captured progress into
                // the task.
                return DownloadTask.copyWith(task, null, null, total, downloaded, (List) progress.segs, 0, 0, speed,
                        null, 111103);
            }
            case 8: {
                final File file = (File) this.owner;
                final DownloadTask task = (DownloadTask) value;
                final String name = file.getName();
                final long length = file.length();
                // The file length fills both positions that case 7 uses for total and done, so a
                // finished task reads as complete.
                final long length1 = file.length();
                return DownloadTask.copyWith(task, name, TaskStatus.DONE, length, length1, EmptyList.INSTANCE,
                        0, 0, 0L, null, 78175);
            }
            case 9: {
                final Throwable error = (Throwable) this.owner;
                final DownloadTask task = (DownloadTask) value;
                final String message = ErrorText.describe(error);
                // Marks the task failed, passes zero for both byte counts and stores the described
                // error.
                return DownloadTask.copyWith(task, null, TaskStatus.FAILED, 0L, 0L, null, 0, 0, 0L, message, 81791);
            }
            case 10:
                // Identity comparison, so a collection containing itself prints a placeholder
                // instead of recursing.
                return value == (AbstractCollection) this.owner ? "(this Collection)" : String.valueOf(value);
            default: {
                final AbstractMap map = (AbstractMap) this.owner;
                final Map.Entry entry = (Map.Entry) value;
                final StringBuilder builder = new StringBuilder();
                final Object key = entry.getKey();
                // Key and value are each checked against the owning map by identity, giving
                // key=value text.
                final StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                final Object entryValue = entry.getValue();
                return withKey.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
            }
        }
    }
}
