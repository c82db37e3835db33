/*
 * Performs one blocking HTTP request with URL-encoded parameters and parses the whole response
 * body as a JSON object, so callers must run it off the UI thread.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class JSONParser {

    // Sends the params URL-encoded, in the query for "GET" and as a form body for "POST", and
    // returns the parsed response; an empty JSONObject where the request or the parse fails.
    public static JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            // Each side is UTF-8 URL-encoded and pairs are joined by '&', e.g. a=1 and b="x y"
            // give "a=1&b=x+y".
            for (NameValuePair param : params) {
                if (query.length() > 0)
                    query.append('&');
                query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            // Methods match case-sensitively; anything but "GET" or "POST" sends a plain GET with
            // the parameters dropped.
            if (method.equals("GET") && query.length() > 0)
                url += "?" + query;

            connection = (HttpURLConnection) new URL(url).openConnection();
            if (method.equals("POST")) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(query.toString().getBytes("UTF-8"));
                out.close();
            }

            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // A status of 400 or more makes getInputStream throw into the catch; the body is
            // decoded as UTF-8 whatever charset the server declares.
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    response.write(buf, 0, len);
                }
            }
            return new JSONObject(response.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        } finally {
            // Runs on every path, after either return.
            if (connection != null)
                connection.disconnect();
        }
    }
}
