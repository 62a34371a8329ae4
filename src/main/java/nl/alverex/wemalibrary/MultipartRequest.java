/*
 * Builds a Volley POST whose body is multipart/form-data. getBody writes each form field from
 * getParams, then each file from getByteData, each part opened by the boundary line, and ends with
 * the closing boundary. Subclasses supply the content by overriding getParams and getByteData;
 * getByteData returns null here, so by default only fields are sent. Headers combine the caller's
 * map with ApiHelper's session headers. The reply reaches the listener as the raw NetworkResponse,
 * with Volley's cache headers taken from it.
 */
package nl.alverex.wemalibrary;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import nl.alverex.api.ApiHelper;

/**
 * A POST of form fields (getParams) and files (getByteData) as multipart/form-data; the listener
 * gets the raw reply.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    /**
     * The boundary is fixed when the class loads and is shared by every request; the same value
     * must appear in the Content-Type header and before every part of the body.
     */
    private static final String BOUNDARY = "wemalibrary" + System.currentTimeMillis();

    private final Map<String, String> headers;
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(String url, Map<String, String> headers,
                            Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> all = new HashMap<>();
        if (headers != null) all.putAll(headers);
        // The session headers are added after the caller's, so a session header with the same name
        // replaces the caller's value.
        all.putAll(ApiHelper.INSTANCE.sessionHeaders());
        return all;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    /** The files to send, by field name. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // getParams is Volley's hook for form fields; null means there are no fields.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> field : params.entrySet()) {
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n"
                            + "Content-Type: text/plain; charset=UTF-8\r\n\r\n");
                    // A null value is sent as an empty field rather than as the text "null".
                    write(out, (field.getValue() == null ? "" : field.getValue()) + "\r\n");
                }
            }
            Map<String, DataPart> files = getByteData();
            if (files != null) {
                for (Map.Entry<String, DataPart> file : files.entrySet()) {
                    DataPart part = file.getValue();
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"\r\nContent-Type: " + part.getType() + "\r\n\r\n");
                    // The file's bytes go in unchanged, followed by the CRLF that ends the part.
                    out.write(part.getContent());
                    write(out, "\r\n");
                }
            }
            // The closing delimiter carries two trailing dashes; a request with no fields and no
            // files still sends this line as its whole body.
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream stays in memory, but write(byte[]) is declared to
            // throw IOException, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** One file: its name, its bytes and its MIME type. */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content) {
            // Without a type, the part is sent as application/octet-stream.
            this(fileName, content, "application/octet-stream");
        }

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() { return fileName; }

        public byte[] getContent() { return content; }

        public String getType() { return type; }
    }
}
