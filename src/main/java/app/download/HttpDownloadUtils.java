package app.download;

import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HttpDownloadUtils {
    /**
     * Retrying these statuses with the same request is not expected to give a different answer.
     */
    public static final Set<Integer> nonRetryableStatusCodes = K3.k_2.N(new Integer[]{401, 403, 404, 410});

    // Tính toán số mili-giây nghỉ nếu phải Retry. Cứ sau lần thử thì gấp đôi thời gian đến khi tối đa là 15s (Exponential Backoff).
    public static long retryDelayMillis(int attempt) {
        // attempt 0, 1, 2, 3 give 1000, 2000, 4000 and 8000 ms. At 4 and above the shift is
        // capped, and 16000 is cut to 15000, so large attempts cannot overflow the shift.
        return Math.min(15000L, (1L << Math.min(attempt, 4)) * 1000L);
    }

    // Trích xuất tên tệp nếu tệp có gợi ý trong thuộc tính Content-Disposition
    public static String parseFileName(String header) {
        if (header == null || r3.g.i0(header)) {
            return null;
        }
        // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. This matches the
        // filename*=charset'lang'value form, and an empty charset falls back to UTF-8.
        Pattern pattern = Pattern.compile("filename\\*\\s*=\\s*([^']*)'[^']*'([^;]+)", 66);
        Matcher matcher = pattern.matcher(header);
        r3.e_2 match = r1.c_2.f(matcher, 0, header);

        if (match != null) {
            CharSequence group = (CharSequence) ((r3.d_2) match.a()).get(1);
            if (r3.g.i0(group)) {
                group = "UTF-8";
            }
            String charset = (String) group;
            Object decoded;
            try {
                // URLDecoder turns + into a space, so a literal + is escaped first to survive
                // decoding.
                String encoded = r3.n_2.V(r3.g.t0((String) ((r3.d_2) match.a()).get(2)).toString(), "+", "%2B");
                decoded = URLDecoder.decode(encoded, charset);
            } catch (Throwable th) {
                decoded = K3.c_2.l(th);
            }
            // A bad charset or escape fails here and falls through to the plain filename= form.
            String fileName = (String) (decoded instanceof V2.j_2 ? null : decoded);
            if (fileName != null) {
                return fileName;
            }
        }
        // Surrounding quotes are optional. The value ends at a semicolon or quote.
        Pattern pattern2 = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)\"?", 66);
        Matcher matcher2 = pattern2.matcher(header);
        r3.e_2 match2 = r1.c_2.f(matcher2, 0, header);
        if (match2 != null) {
            return r3.g.t0((String) ((r3.d_2) match2.a()).get(1)).toString();
        }
        return null;
    }

    // Builds a request for the URL with its headers and an identity encoding
    public static K2.i_2 buildRequest(String url, i3.c_2 headers) {
        K2.i_2 builder = new K2.i_2(3);
        builder.x(url);
        Map headerMap = (Map) headers.b(url);

        for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
            builder.o((String) entry.getKey(), (String) entry.getValue());
        }

        // Identity encoding keeps the body byte count equal to Content-Length and to any requested
        // range, which a compressed response would not.
        builder.o("Accept-Encoding", "identity");
        return builder;
    }
}
