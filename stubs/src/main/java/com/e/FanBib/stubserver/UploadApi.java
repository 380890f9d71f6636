/*
 * Stand-in for the file storage behind the app's upload links and for Amazon S3 (path-style,
 * the AWS SDK's endpoint pointed here): PUT /uploads/<key...> and S3 PutObject and multipart
 * uploads (initiate, upload part, complete, abort) store bytes, and GET <path> serves any stored
 * file back with a content type by its extension.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.StubServer.files;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Blob;
import com.e.FanBib.stubserver.StubServer.Fail;
import com.e.FanBib.stubserver.StubServer.Reply;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handlers put bytes in StubServer's shared files map, keyed by path. Multipart parts wait in
 * MULTIPART, by upload id, until a completion POST joins the listed parts in list order and stores
 * the result under bucket/key.
 */
final class UploadApi {
    private static final String S3_NS = "http://s3.amazonaws.com/doc/2006-03-01/";
    /** Parts of the multipart uploads in progress, by upload id. */
    private static final Map<String, ConcurrentSkipListMap<Integer, byte[]>> MULTIPART = new ConcurrentHashMap<>();

    static void register() {
        on("PUT", "uploads/*", r -> store("uploads/" + r.rest, payload(r)));
        on("POST", "{bucket}/*", r -> {
            String path = objectPath(r);
            if (r.params.containsKey("uploads")) {
                String uploadId = UUID.randomUUID().toString();
                MULTIPART.put(uploadId, new ConcurrentSkipListMap<>());
                return xml("InitiateMultipartUploadResult", "Bucket", r.path("bucket"), "Key", r.rest,
                        "UploadId", uploadId);
            }
            Map<Integer, byte[]> parts = MULTIPART.remove(upload(r));
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            Matcher listed = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>")
                    .matcher(new String(r.body, StandardCharsets.UTF_8));
            while (listed.find()) whole.writeBytes(parts.getOrDefault(Integer.parseInt(listed.group(1)), new byte[0]));
            Reply stored = store(path, whole.toByteArray());
            // S3 gives a multipart object an ETag ending in -<part count>; this one is the MD5 of
            // the joined bytes.
            return xml("CompleteMultipartUploadResult", "Location", StubServer.urlOf(path),
                    "Bucket", r.path("bucket"), "Key", r.rest, "ETag", stored.headers().get("ETag"));
        });
        on("PUT", "{bucket}/*", r -> {
            String path = objectPath(r);
            if (!r.params.containsKey("uploadId")) return store(path, payload(r));
            byte[] data = payload(r);
            MULTIPART.get(upload(r)).put((int) r.getLong("partNumber", 1), data);
            return new Reply(200, "application/xml", new byte[0], Map.of("ETag", etag(data)));
        });
        on("DELETE", "{bucket}/*", r -> {
            objectPath(r);
            // Unlike S3 DeleteObject, a DELETE without an uploadId removes nothing and fails with
            // 404 NoSuchUpload.
            MULTIPART.remove(upload(r));
            return new Reply(204, "application/xml", new byte[0], Map.of());
        });
        on("GET", "*", r -> {
            Blob blob = files().get(r.rest);
            if (blob == null) throw new Fail(404, "No endpoint or file /" + r.rest);
            return new Reply(200, blob.type(), blob.data(), Map.of());
        });
    }

    private static Reply store(String path, byte[] data) {
        files().put(path, new Blob(StubServer.contentType(path), data));
        String etag = etag(data);
        return new Reply(200, "application/json", StubServer.GSON.toJson(Map.of("url", StubServer.urlOf(path)))
                .getBytes(StandardCharsets.UTF_8), Map.of("ETag", etag));
    }

    /** bucket/key of an S3 call; other paths are unknown endpoints. */
    private static String objectPath(Request r) {
        if (r.rest.isEmpty()) throw new Fail(404, "No endpoint " + r.method + " /" + r.path("bucket"));
        return r.path("bucket") + "/" + r.rest;
    }

    private static String upload(Request r) {
        String uploadId = r.get("uploadId");
        if (uploadId == null || !MULTIPART.containsKey(uploadId)) throw new Fail(404, "NoSuchUpload");
        return uploadId;
    }

    /** The body, less the aws-chunked framing ("<hex size>;chunk-signature=...\r\n<data>\r\n") if any. */
    private static byte[] payload(Request r) {
        String sha = String.valueOf(r.header("x-amz-content-sha256"));
        if (!String.valueOf(r.header("Content-Encoding")).contains("aws-chunked") && !sha.startsWith("STREAMING-")) {
            return r.body;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] crlf = {'\r', '\n'};
        for (int pos = 0; pos < r.body.length; ) {
            int lineEnd = Request.indexOf(r.body, crlf, pos);
            String sizeField = new String(r.body, pos, lineEnd - pos, StandardCharsets.US_ASCII).split(";")[0].trim();
            int size = Integer.parseInt(sizeField, 16);
            if (size == 0) break;
            out.write(r.body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String etag(byte[] data) {
        try {
            return "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data)) + "\"";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply xml(String root, String... fields) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + " xmlns=\"" + S3_NS + "\">");
        for (int i = 0; i < fields.length; i += 2) {
            String value = fields[i + 1].replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
            xml.append('<').append(fields[i]).append('>').append(value).append("</").append(fields[i]).append('>');
        }
        xml.append("</").append(root).append('>');
        return new Reply(200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
