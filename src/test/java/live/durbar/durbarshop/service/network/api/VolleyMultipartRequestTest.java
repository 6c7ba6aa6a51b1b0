/*
 * Sends one VolleyMultipartRequest through the app's shared Volley queue to a JDK HttpServer on a
 * local port, then checks both sides. The listener must get the server's NetworkResponse. The body
 * the server captured must split, on the boundary named in Content-Type, into a text field and a
 * file part with its filename and exact bytes. The handler runs on the server's own thread, so it
 * hands headers and body back through AtomicReferences. Meanwhile the test thread polls until a
 * result arrives or 10 seconds pass.
 */
package live.durbar.durbarshop.service.network.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review/avatar upload: text fields and file parts arrive as one multipart/form-data body. */
@RunWith(RobolectricTestRunner.class)
public class VolleyMultipartRequestTest {

    @Test
    public void sendsParamsAndFilePartsAsMultipartFormData() throws Exception {
        AtomicReference<String> contentType = new AtomicReference<>();
        AtomicReference<String> authorization = new AtomicReference<>();
        AtomicReference<byte[]> body = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress() to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            contentType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            body.set(readAll(exchange.getRequestBody()));
            // A fixed JSON answer whose length is sent in the headers, so the listener's data can
            // be compared exactly.
            byte[] answer = "{\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The file part's content, compared byte for byte once the body is split.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, '\r', '\n'};
        AtomicReference<Object> result = new AtomicReference<>();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
            // Both the success listener and the error listener store into result. A failure
            // therefore shows up as a non-NetworkResponse, printed in the first assertion's
            // message.
            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    result::set, result::set) {
                @Override
                protected Map<String, String> getParams() {
                    return Collections.singletonMap("comment", "Good tea");
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return Collections.singletonMap("images[0]", new DataPart("1.png", image));
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer t0k");
                    return headers;
                }
            };
            VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().add(request);
            long deadline = System.currentTimeMillis() + 10_000;
            // Volley hands results to its listeners through the main looper, which Robolectric
            // runs only when idled. The loop therefore idles it every 10 ms until a result is set
            // or the deadline passes.
            while (result.get() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Stopping the server in finally frees the port even if the wait throws.
            server.stop(0);
        }

        assertTrue("no NetworkResponse: " + result.get(), result.get() instanceof NetworkResponse);
        assertEquals("{\"message\":\"ok\"}", new String(((NetworkResponse) result.get()).data, StandardCharsets.UTF_8));
        assertEquals("Bearer t0k", authorization.get());
        assertNotNull(contentType.get());
        assertTrue(contentType.get(), contentType.get().startsWith("multipart/form-data; boundary="));
        // 9 is the length of boundary=, so the substring is the boundary itself.
        String boundary = contentType.get().substring(contentType.get().indexOf("boundary=") + 9);

        // ISO-8859-1 keeps every byte as one char, so the file bytes can be compared exactly.
        String text = new String(body.get(), StandardCharsets.ISO_8859_1);
        // Splitting on two dashes plus the boundary leaves an empty preamble at index 0, then one
        // piece per part, then the closing two dashes and CRLF last. That is why the loop runs
        // from 1 to length - 2.
        String[] parts = text.split("--" + boundary);
        assertEquals("--\r\n", parts[parts.length - 1]);
        Map<String, String> headersByName = new HashMap<>();
        Map<String, String> contentByName = new HashMap<>();
        for (int i = 1; i < parts.length - 1; i++) {
            String part = parts[i];
            // Each piece starts with the CRLF after the boundary, and its headers end at the first
            // blank line. The content runs from 4 characters after that point to 2 before the end,
            // dropping the CRLF that precedes the next boundary.
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            // Takes the field name from the Content-Disposition header. (?s) lets .* match across
            // the header's line breaks.
            String name = head.replaceAll("(?s).*form-data; name=\"([^\"]*)\".*", "$1");
            headersByName.put(name, head);
            contentByName.put(name, part.substring(split + 4, part.length() - 2));
        }
        assertEquals("Good tea", contentByName.get("comment"));
        assertTrue(headersByName.get("images[0]"), headersByName.get("images[0]").contains("filename=\"1.png\""));
        assertArrayEquals(image, contentByName.get("images[0]").getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Reads the stream to its end in 4096-byte chunks; read returns -1 at the end, which stops the
     * loop.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
