/*
 * Finds a newer build of the app on a list of HTTPS mirrors, downloads and verifies its APK, and
 * commits it to the platform package installer. checkForUpdate wraps checkAndInstall: it turns any
 * failure into a message and records the check time in preferences and in lastCheckFlow.
 * scheduleUpdateCheck enqueues background work at most once per interval. checkAndInstall reads
 * app.json through fetchText from the mirrors given by getMirrorUrls, which merges the built-in
 * list with the one saveMirrors stores from that JSON. It then fetches the APK with downloadFile
 * and checks it with verifySha256 and signatureMatches.
 */
package app.updater;

import app.flow.RequestBuilder;
import app.flow.WorkConstraints;
import app.flow.WorkRequest;
import app.flow.WorkRequestBuilder;

import work.PeriodicWorkEnqueuer;
import work.WorkManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import common.WorkSpec;

import triggers.TriggerSet;

import app.download.ui.DownloadNotifications;
import app.download.ui.HttpClientHolder;

import app.download.DownloadTask;
import app.download.TaskStatus;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import vn.garbero.App;
import vn.garbero.update.InstallReceiver;
import vn.garbero.update.UpdateWorker;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.ranges.RangesKt;

import kotlin.io.ByteStreamsKt;

import kotlin.io.CloseableKt;

/** Checks the update mirrors, downloads a newer APK and hands it to the package installer. */
public abstract class UpdateChecker {

    /** Trạng thái hiển thị; đặt lại thành rỗng sau mỗi lần kiểm tra. */
    public static final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow("");
    /**
     * Read-only view of statusFlow for observers; only this class writes the mutable flow.
     */
    public static final StateFlow statusState = FlowKt.asStateFlow(UpdateChecker.statusFlow);

    /** Preferences holding the saved mirrors and the check timestamps. */
    private static final String PREFS = "cap_nhat";

    /** Thời điểm kiểm tra cập nhật gần nhất. */
    public static final MutableStateFlow lastCheckFlow = StateFlowKt.MutableStateFlow(0L);
    /**
     * Read-only view of lastCheckFlow, updated together with the preference under KEY_LAST_CHECK.
     */
    public static final StateFlow lastCheckState = FlowKt.asStateFlow(UpdateChecker.lastCheckFlow);
    /**
     * Preference key for the time of the last finished check, written by checkForUpdate whether
     * the check succeeded or failed.
     */
    private static final String KEY_LAST_CHECK = "lastCheck";

    /**
     * Returns a user-facing message and never throws for failures inside checkAndInstall; those
     * are logged and their message is shown, with a fixed network text when the message is null.
     */
    public static String checkForUpdate(Context ctx) {
        // With a blank built-in mirror list the method returns at once, so neither statusFlow nor
        // the saved check time changes.
        if (StringsKt.isBlank("https://updates.example")) {
            return "Bản này không tự cập nhật (được build thử, không qua phát hành).";
        }
        String result;
        try {
            result = checkAndInstall(ctx);
        } catch (Throwable error) {
            // If logging or building the message throws, status is still cleared before
            // rethrowing, but no check time is recorded on that path.
            try {
                Log.w("Updater", "Kiểm tra cập nhật lỗi", error);
                String message = error.getMessage();
                result = "Chưa kiểm tra được: ".concat(message == null ? "lỗi mạng" : message);
            } catch (Throwable logError) {
                statusFlow.setValue("");
                throw logError;
            }
        }
        // Cleared on every normal exit so a progress text set inside checkAndInstall never stays
        // visible after the check.
        statusFlow.setValue("");
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_CHECK, currentTimeMillis);
        editor.apply();
        lastCheckFlow.setValue(currentTimeMillis);
        return result;
    }

    /**
     * Tries mirrors in order until one returns parseable app.json; that mirror alone decides the
     * outcome, and later mirrors are never asked. Checked exceptions are rethrown through
     * sneakyThrow, so callers see them undeclared.
     */
    public static String checkAndInstall(Context context) {
        try {
            Throwable lastError = null;
            for (String mirror : (List<String>) getMirrorUrls(context)) {
                JSONObject o;
                try {
                    // A network, HTTP or JSON parse failure only moves on to the next mirror;
                    // lastError keeps the latest one for the final throw.
                    o = new JSONObject(fetchText(mirror + "/app/app.json"));
                    saveMirrors(context, o);
                } catch (Throwable error) {
                    lastError = error;
                    Log.i("Updater", mirror + "/app/app.json: " + lastError.getMessage());
                    continue;
                }
                // This read sits outside the per-mirror try, so a missing versionCode ends the
                // whole check instead of trying another mirror.
                long versionCode = o.getLong("versionCode");
                String versionName = o.optString("versionName", String.valueOf(versionCode));
                // Equal or lower remote versions count as up to date; for example, remote 41
                // against installed 41 returns the latest-version message.
                if (versionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()) {
                    return "Đang dùng bản mới nhất.";
                }
                File updatesDir = new File(context.getFilesDir(), "updates");
                updatesDir.mkdirs();
                // The file name carries the version code, so an APK already downloaded and
                // verified for this version is reused without downloading again.
                File apkFile = new File(updatesDir, "Vweb-" + versionCode + ".apk");
                if (!apkFile.exists()) {
                    // Before a new download, every file in the updates folder is removed, so only
                    // one verified APK and the temporary file are ever kept there.
                    File[] listFiles = updatesDir.listFiles();
                    if (listFiles != null) {
                        for (File oldFile : listFiles) {
                            oldFile.delete();
                        }
                    }
                    UpdateChecker.statusFlow.setValue("Đang tải bản cập nhật " + versionName + "…");
                    File tempFile = new File(updatesDir, "download.tmp");
                    String fileName = o.optString("file", "Vweb.apk");
                    String sha256 = o.optString("sha256");
                    Throwable downloadError = null;
                    boolean saved = false;
                    // The mirror that served app.json is tried first, then the others.
                    for (String source : (List<String>) CollectionsKt.distinct(CollectionsKt.plus((Collection) CollectionsKt.listOf(mirror), (Iterable) getMirrorUrls(context)))) {
                        try {
                            // Any failure in download or checksum deletes the partial temp file
                            // and tries the next source; the APK is written under download.tmp and
                            // renamed only after every check passes.
                            downloadFile(tempFile, source + "/app/" + fileName);
                            verifySha256(tempFile, sha256);
                        } catch (Throwable error) {
                            downloadError = error;
                            Log.i("Updater", source + "/app/" + fileName + ": " + downloadError.getMessage());
                            tempFile.delete();
                            continue;
                        }
                        PackageManager packageManager = context.getPackageManager();
                        boolean booleanValue = false;
                        try {
                            // The newer signing API is tried first; a null result means no digests
                            // could be read, and only then are the legacy signatures compared. If
                            // both give null, booleanValue stays false and the file is rejected.
                            Boolean signatureMatches = signatureMatches(packageManager, tempFile, context, PackageManager.GET_SIGNING_CERTIFICATES);
                            if (signatureMatches != null) {
                                booleanValue = signatureMatches.booleanValue();
                            } else {
                                Boolean signatureMatches2 = signatureMatches(packageManager, tempFile, context, PackageManager.GET_SIGNATURES);
                                if (signatureMatches2 != null) {
                                    booleanValue = signatureMatches2.booleanValue();
                                }
                            }
                        } catch (Throwable error) {
                            Log.w("Updater", "Lỗi kiểm tra chữ ký", error);
                        }
                        // This throw is outside the per-source try, so a wrong signature ends the
                        // whole check instead of trying another source.
                        if (!booleanValue) {
                            tempFile.delete();
                            throw new IllegalStateException(
                                    "Tệp cập nhật không đúng chữ ký của ứng dụng");
                        }
                        // The rename is the point where the APK becomes visible under its
                        // versioned name; until then a later run sees no file and downloads again.
                        if (!tempFile.renameTo(apkFile)) {
                            throw new IllegalStateException(
                                    "Không lưu được tệp cập nhật");
                        }
                        saved = true;
                        break;
                    }
                    if (!saved) {
                        // Reached only when every source failed; the last download error is
                        // rethrown, or a no-address error if the source list was empty.
                        throw downloadError == null
                                ? new IllegalStateException("Chưa có địa chỉ cập nhật")
                                : downloadError;
                    }
                }
                App app = App.instance;
                // Installing is postponed while any download is running or queued.
                Iterable tasks = (Iterable) ((w3.z_2) DownloadNotifications.getApp().getRepository().tasks).e.getValue();
                // Set when any download task is running or queued; the check for an empty
                // collection skips the loop cheaply.
                boolean busy = false;
                if (!(tasks instanceof Collection) || !((Collection) tasks).isEmpty()) {
                    for (Object item : tasks) {
                        DownloadTask task = (DownloadTask) item;
                        if (task.isRunning() || task.status == TaskStatus.QUEUED) {
                            busy = true;
                            break;
                        }
                    }
                }
                if (busy) {
                    // The verified APK stays on disk, so a later check finds it by name and goes
                    // straight to installing.
                    return "Đã tải sẵn bản " + versionName + ". Sẽ tự cài khi các tệp đang tải xong.";
                }
                UpdateChecker.statusFlow.setValue("Đang cài bản " + versionName + "…");
                PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                // A full-install session for this package, sized to the APK; from API 31 it asks
                // not to require a user prompt.
                PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                sessionParams.setAppPackageName(context.getPackageName());
                sessionParams.setSize(apkFile.length());
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 31) {
                    sessionParams.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
                }
                int createSession = packageInstaller.createSession(sessionParams);
                PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
                try {
                    // The APK is streamed into the session under a single split name; fsync makes
                    // sure the bytes are stored before commit.
                    OutputStream openWrite = openSession.openWrite("base.apk", 0L, apkFile.length());
                    try {
                        FileInputStream fileInputStream = new FileInputStream(apkFile);
                        try {
                            ByteStreamsKt.copyTo(fileInputStream, openWrite, 8192);
                        } catch (Throwable error) {
                            // Each stream is closed on both the success and error paths, with
                            // close errors added to the original throwable.
                            CloseableKt.closeFinally(fileInputStream, error);
                            throw error;
                        }
                        fileInputStream.close();
                        openSession.fsync(openWrite);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(openWrite, error);
                        throw error;
                    }
                    openWrite.close();
                    Intent action = new Intent(context, InstallReceiver.class).setAction("vn.garbero.KET_QUA_CAI_DAT");
                    // The session id is the PendingIntent request code, so each session gets its
                    // own broadcast. From API 31 the intent must be mutable so the installer can
                    // add its result extras.
                    int mutableFlag = sdk >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
                    openSession.commit(PendingIntent.getBroadcast(context, createSession, action, mutableFlag | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                } catch (Throwable error) {
                    CloseableKt.closeFinally(openSession, error);
                    throw error;
                }
                openSession.close();
                // The result of the install arrives later at InstallReceiver; this return only
                // means the session was committed.
                return "Đang cài bản " + versionName + "…";
            }
            // Reached when no mirror answered with app.json, or when the mirror list was empty.
            throw lastError == null ? new IllegalStateException("Chưa có địa chỉ cập nhật") : lastError;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Fetches the URL as text and throws IOException on any non-2xx status.
     */
    public static String fetchText(String baseUrl) throws IOException {
        OkHttpClient client = HttpClientHolder.getHttpClient().real;
        // The query value changes once per minute; for example, a time of 125000 ms gives t=2.
        // Repeated requests within the same minute share one URL, while a new minute gets past
        // stale caches.
        String url = baseUrl + "?t=" + (System.currentTimeMillis() / 60000);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("User-Agent", "Vweb-Updater");
        requestBuilder.header("Cache-Control", "no-cache");
        Request request = requestBuilder.build();
        Response response = client.newCall(request).execute();
        String text;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody responseBody = response.body();
            // The body is read fully into memory before the response is closed.
            text = responseBody.string();
        } catch (Throwable error) {
            CloseableKt.closeFinally(response, error);
            throw error;
        }
        response.close();
        return text;
    }

    /**
     * Enqueues the background update worker, but at most once per intervalMillis, measured from
     * the last enqueue request rather than the last finished check.
     */
    public static void scheduleUpdateCheck(Context context, long intervalMillis) {
        if (StringsKt.isBlank("https://updates.example")) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with an interval of 86400000 and a request saved 10 hours ago, the difference
        // is less than the interval, so nothing is enqueued.
        if (currentTimeMillis - prefs.getLong(KEY_LAST_REQUEST, 0L) < intervalMillis) return;
        SharedPreferences.Editor editor = prefs.edit();
        // The time is saved before enqueueing, so a failure below still blocks another attempt
        // until the interval passes.
        editor.putLong(KEY_LAST_REQUEST, currentTimeMillis);
        editor.apply();
        RequestBuilder builder = new WorkRequestBuilder(UpdateWorker.class, 0);
        Object defaultTriggers = TriggerSet.DEFAULT;
        LinkedHashSet triggerEntries = new LinkedHashSet();
        TriggerSet triggerSet = new TriggerSet(null);
        Set contentTriggers = CollectionsKt.toSet(triggerEntries);
        WorkConstraints constraints = new WorkConstraints(triggerSet, 2, false, false, false, false, -1L, -1L, contentTriggers);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        WorkSpec workSpec = (WorkSpec) builder.workSpec;
        // The request is marked expedited with a quota policy, and the work is enqueued under a
        // fixed unique name together with an existing-work policy.
        workSpec.expedited = true;
        workSpec.quotaPolicy = 1;
        WorkRequest request = (WorkRequest) builder.build();
        WorkManager workManager = WorkManager.getInstance(context);
        List requests = CollectionsKt.listOf(request);
        PeriodicWorkEnqueuer periodicWorkEnqueuer = new PeriodicWorkEnqueuer(workManager, "tdt-cap-nhat-ngay", 2, requests, 0);
        periodicWorkEnqueuer.enqueue();
    }

    public static List getMirrorUrls(Context context) {
        List baseMirrors = StringsKt.split("https://updates.example", new char[]{','}, false, 0);
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("mirrors", "");
        // A missing or empty saved value splits to one empty string, which the https filter then
        // removes.
        List combined = CollectionsKt.plus((Collection) baseMirrors, (Iterable) StringsKt.split(saved != null ? saved : "", new char[]{'\n'}, false, 0));
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(combined, 10));
        for (Object mirror : combined) {
            trimmed.add(StringsKt.trimEnd(StringsKt.trim((String) mirror).toString(), '/'));
        }
        ArrayList secure = new ArrayList();
        for (Object mirror : trimmed) {
            if (StringsKt.startsWith((String) mirror, "https://", false)) {
                secure.add(mirror);
            }
        }
        return CollectionsKt.distinct(secure);
    }

    /**
     * Stores up to eight distinct https mirrors from the app.json field mirrors, one per line,
     * which is the format getMirrorUrls splits on.
     */
    public static void saveMirrors(Context context, JSONObject metadata) {
        JSONArray entries = metadata.optJSONArray("mirrors");
        if (entries == null) {
            return;
        }
        IntRange range = RangesKt.until(0, entries.length());
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            String entry = entries.optString(((IntIterator) it).nextInt());
            trimmed.add(StringsKt.trimEnd(StringsKt.trim(entry).toString(), '/'));
        }
        ArrayList secure = new ArrayList();
        for (Object mirror : trimmed) {
            if (StringsKt.startsWith((String) mirror, "https://", false)) {
                secure.add(mirror);
            }
        }
        Collection limited = CollectionsKt.take(CollectionsKt.distinct(secure), 8);
        // An absent field or a list with no valid entries leaves the previously saved mirrors
        // untouched.
        if (limited.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("mirrors", CollectionsKt.joinToString(limited, "\n", "", "", -1, "...", null));
        editor.apply();
    }

    /**
     * Overwrites file with the response body, streaming it in 8192-byte chunks; throws IOException
     * on a non-2xx status before touching the file.
     */
    public static void downloadFile(File file, String url) throws IOException {
        OkHttpClient client = HttpClientHolder.getHttpClient().real;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("User-Agent", "Vweb-Updater");
        requestBuilder.header("Cache-Control", "no-cache");
        Request request = requestBuilder.build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // The old file is removed only after a successful status, so a failed request leaves
            // any existing file in place.
            file.delete();
            ResponseBody responseBody = response.body();
            InputStream input = responseBody.source().inputStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(fileOutputStream, error);
                    throw error;
                }
                fileOutputStream.close();
            } catch (Throwable error) {
                CloseableKt.closeFinally(input, error);
                throw error;
            }
            input.close();
        } catch (Throwable error) {
            CloseableKt.closeFinally(response, error);
            throw error;
        }
        response.close();
    }

    /**
     * Returns FALSE for an unreadable archive or a different package name and null when no signing
     * digests can be read. Otherwise it returns whether the set of certificate digests equals that
     * of the installed app, read with the same flag.
     */
    public static final Boolean signatureMatches(PackageManager pm, File file, Context context, int i) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), i);
        if (packageArchiveInfo == null) {
            return Boolean.FALSE;
        }
        if (!Objects.equals(packageArchiveInfo.packageName, context.getPackageName())) {
            return Boolean.FALSE;
        }
        Set digests = getSigningDigests(packageArchiveInfo, i);
        if (digests.isEmpty()) {
            // V2/V3 chưa đọc được thì nhường cho V1 để giữ hỗ trợ Android cũ.
            return null;
        }
        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), i);
        return Boolean.valueOf(digests.equals(getSigningDigests(packageInfo, i)));
    }

    /**
     * Returns lowercase hex SHA-256 digests of the certificates as a set, so order and duplicates
     * do not matter. With several signers it uses the current content signers, and otherwise the
     * certificate history, which includes rotated certificates.
     */
    public static Set getSigningDigests(PackageInfo pkg, int flag)
            throws IOException, NoSuchAlgorithmException {
        Signature[] signatureArr;
        if (flag == PackageManager.GET_SIGNING_CERTIFICATES) {
            SigningInfo signingInfo = pkg.signingInfo;
            if (signingInfo == null) {
                signatureArr = null;
            } else if (signingInfo.hasMultipleSigners()) {
                signatureArr = signingInfo.getApkContentsSigners();
            } else {
                signatureArr = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatureArr = pkg.signatures;
        }

        if (signatureArr == null) {
            // No certificates give an empty set, which signatureMatches turns into null to fall
            // back to the other flag.
            return EmptySet.INSTANCE;
        }
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        ArrayList arrayList = new ArrayList(signatureArr.length);
        for (Signature signature : signatureArr) {
            byte[] digest = instance.digest(signature.toByteArray());
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // Each byte becomes two hex digits, so a 32-byte digest yields a 64-character string.
            for (byte b : digest) {
                if (++count > 1) {
                    builder.append("");
                }
                builder.append(String.format("%02x", b));
            }
            builder.append("");
            arrayList.add(builder.toString());
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * A blank expected value skips verification. Otherwise the file is hashed in 64 KiB reads and
     * compared case-insensitively, so uppercase hex in app.json also matches.
     */
    public static void verifySha256(File file, String expected) throws IOException, NoSuchAlgorithmException {
        if (StringsKt.isBlank(expected)) {
            return;
        }
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] bArr = new byte[65536];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read < 0) {
                    break;
                }
                instance.update(bArr, 0, read);
            }
        } catch (Throwable error) {
            CloseableKt.closeFinally(fileInputStream, error);
            throw error;
        }
        fileInputStream.close();
        byte[] digest = instance.digest();
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte b : digest) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(String.format("%02x", b));
        }
        builder.append("");
        if (!StringsKt.equals(builder.toString(), expected, true)) {
            // The bad file is deleted here as well as by the caller, so a mismatch never leaves it
            // on disk.
            file.delete();
            throw new IllegalStateException("Tệp cập nhật bị lỗi (sai mã kiểm tra)");
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets checked exceptions pass undeclared. Declaring a RuntimeException
        // return lets callers write throw sneakyThrow(e), so the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Preference key for the last time scheduleUpdateCheck enqueued work, kept apart from the
     * finished-check time.
     */
    private static final String KEY_LAST_REQUEST = "lastRequest";
}
