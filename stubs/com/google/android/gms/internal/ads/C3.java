// Stand-in for the ads network stack: fetches a GET request's URL through URLConnection and
// returns the status code (200 for non-HTTP URLs that could be read) and the body.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;

public class C3 {
    public m3 a(p3 request) throws y3 {
        if (request.a() != 0) {
            throw new y3("Unsupported request method: " + request.a(), null);
        }
        try {
            URLConnection connection = new URI(request.o()).toURL().openConnection();
            int statusCode = 200;
            InputStream in;
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) connection;
                statusCode = http.getResponseCode();
                in = statusCode >= 400 ? http.getErrorStream() : http.getInputStream();
            } else {
                in = connection.getInputStream();
            }
            if (in == null) {
                return new m3(statusCode, new byte[0]);
            }
            try (InputStream body = in) {
                return new m3(statusCode, body.readAllBytes());
            }
        } catch (IOException | URISyntaxException | IllegalArgumentException e) {
            throw new y3("Request failed: " + request.o(), e);
        }
    }
}
