/*
 * Part of the lab backend stand-in: reads a multipart/form-data request body (RFC 7578), as the
 * app's prescription upload (MultipartAPI, Apache httpmime) sends it, into its text fields and
 * its files.
 */
package labserver;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Multipart {
    /** A file part: its field name, the file name and content type sent, and its bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] body;

        Part(String name, String fileName, String contentType, byte[] body) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The text parts, by name (a repeated name keeps its last value). */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** The file parts (those with a filename), in the order sent. */
    public final List<Part> files = new ArrayList<>();

    /**
     * The parts of [body] sent with the Content-Type header [contentType]
     * ("multipart/form-data; boundary=..."). A body that does not follow the form is read as far
     * as it does.
     */
    static Multipart parse(String contentType, byte[] body) {
        Multipart m = new Multipart();
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            return m;
        }
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the search.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            start = text.indexOf("\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (start < 0 || next < 0) {
                break;
            }
            part(m, text.substring(start + 2, next));
            at = next + 2;
        }
        return m;
    }

    private static void part(Multipart m, String part) {
        int split = part.indexOf("\r\n\r\n");
        String head = split < 0 ? part : part.substring(0, split);
        String content = split < 0 ? "" : part.substring(split + 4);
        String disposition = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            if (header.equals("content-disposition")) {
                disposition = line.substring(colon + 1).trim();
            } else if (header.equals("content-type")) {
                type = line.substring(colon + 1).trim();
            }
        }
        String name = param(disposition, "name");
        if (name == null) {
            return;
        }
        byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
        String fileName = param(disposition, "filename");
        if (fileName != null) {
            m.files.add(new Part(name, fileName, type, bytes));
        } else {
            String charset = param(type, "charset");
            m.fields.put(name, new String(bytes, charset != null && Charset.isSupported(charset)
                    ? Charset.forName(charset) : StandardCharsets.UTF_8));
        }
    }

    /** The value of the parameter [name] in a header value such as `form-data; name="x"`, or null. */
    private static String param(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String p : header.split(";")) {
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }
}
