/*
 * Runs JSONParser.makeHttpRequest against servers on the loopback address at ports the system
 * picks. The first test uses the JDK's HttpServer to echo the request's method, raw query, body
 * and Content-Type back as JSON, so each assertion reads from the parsed reply what the client
 * sent. The second test uses a bare ServerSocket to send a broken chunked reply, then waits for
 * the client's side of the connection to close.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    @Test
    public void sendsParamsInTheQueryForGetAndAsAFormForPost() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL; a backlog of
        // 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // JSONObject.quote escapes each value, and String.valueOf turns a null query or a
            // missing header into "null", which is why the POST check expects the string "null"
            // for the query.
            byte[] echo = ("{\"method\":" + JSONObject.quote(exchange.getRequestMethod())
                    + ",\"query\":" + JSONObject.quote(String.valueOf(exchange.getRequestURI().getRawQuery()))
                    + ",\"body\":" + JSONObject.quote(body)
                    + ",\"type\":" + JSONObject.quote(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")))
                    + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, echo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(echo);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        List<NameValuePair> params = Arrays.asList(new BasicNameValuePair("name", "a b&c"),
                new BasicNameValuePair("id", "7"));
        try {
            JSONObject get = JSONParser.makeHttpRequest(url, "GET", params);
            assertEquals("GET", get.getString("method"));
            // "a b&c" is form-encoded: the space becomes "+" and "&" becomes "%26", and the pairs
            // are joined by "&" in list order.
            assertEquals("name=a+b%26c&id=7", get.getString("query"));

            JSONObject post = JSONParser.makeHttpRequest(url, "POST", params);
            assertEquals("POST", post.getString("method"));
            assertEquals("null", post.getString("query"));
            assertEquals("name=a+b%26c&id=7", post.getString("body"));
            assertEquals("application/x-www-form-urlencoded", post.getString("type"));
        } finally {
            // Stopping with no delay in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aResponseThatBreaksOffClosesItsConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/";
            // The request runs on its own thread because accept blocks this one until the client
            // connects; the thread's result is dropped.
            new Thread(() -> JSONParser.makeHttpRequest(url, "GET", Arrays.asList())).start();
            Socket client = server.accept();
            // "zz" is not a hex chunk size, so the body breaks off right after the headers.
            client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\nzz\r\n".getBytes());
            // Reading to -1 proves the client closed the connection; if it stays open for 5
            // seconds, read throws SocketTimeoutException and the test fails.
            client.setSoTimeout(5000);
            InputStream request = client.getInputStream();
            while (request.read() != -1);
        }
    }
}
