/*
 * Builds the whole body in memory. Each text field from getParams comes first, then each file part
 * from getByteData, each opened by the boundary line, and a closing boundary ends the body.
 * getBodyContentType advertises the same boundary so the server can split the parts. For example,
 * a field "a" with value "b" becomes "--volley-<millis>", CRLF, a Content-Disposition line naming
 * "a", a text/plain Content-Type line, a blank line, then "b" and CRLF. Subclasses supply data by
 * overriding the two getters. The reply reaches the listener unparsed.
 */
package live.durbar.durbarshop.service.network.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends getParams() as text fields and getByteData() as file parts in one multipart/form-data
 * body, and hands the raw NetworkResponse to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Multipart needs CRLF line endings between headers and parts, not just "\n".
     */
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * Fixed once per request, so the header value and every delimiter in getBody use the same
     * string.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The file parts, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Returning null makes getBody skip the file section and send only text fields plus the
        // closing boundary.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The body is rebuilt on every getBody call, because the subclass maps are read each time.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                write(out, TWO_HYPHENS + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                        + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
                        + entry.getValue() + LINE_END);
            }
        }
        Map<String, DataPart> data = getByteData();
        if (data != null) {
            for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                DataPart part = entry.getValue();
                // Guesses from the file name's extension, so "123.png" gives image/png. An unknown
                // extension gives null, which falls back to application/octet-stream below.
                String type = URLConnection.guessContentTypeFromName(part.getFileName());
                write(out, TWO_HYPHENS + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END
                        + "Content-Type: " + (type != null ? type : "application/octet-stream") + LINE_END + LINE_END);
                // File bytes go in raw, with no encoding. The trailing CRLF written next separates
                // them from the following boundary.
                out.write(part.getContent(), 0, part.getContent().length);
                write(out, LINE_END);
            }
        }
        // The extra "--" after the boundary marks the end of the body. Without it the server may
        // treat the last part as incomplete.
        write(out, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // UTF-8 matches the charset declared for text parts, so non-ASCII names and values arrive
        // intact.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Wraps the raw response as success, with cache entries taken from its headers. The status
        // code and bytes stay for the listener to read.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
