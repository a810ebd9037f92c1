package com.valsalor.administrator.luyiquan;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsalor.administrator.luyiquan.tool.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A signed-in user for tests whose job is not login: registered on the stand-in over HTTP (code with
 * operator "1", appRegister), signed in with appLogin, and its profile stored as the login stores it.
 */
final class SignedIn {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private SignedIn() {
    }

    /** Registers and signs in a new user; returns its user id. */
    static String user() {
        String phone = String.format("137%04d%04d", System.currentTimeMillis() % 10000, SEQ.incrementAndGet());
        post("epCode/appGetCode", "phone", phone, "operator", "1");
        post("epUser/appRegister", "phone", phone, "pwd", "secret1",
                "code", TestSupport.server().lastCode(phone), "operator", "1");
        String login = post("epUser/appLogin", "phone", phone, "pwd", "secret1");
        JsonObject map = new Gson().fromJson(login, JsonObject.class).getAsJsonObject("map");
        for (Map.Entry<String, JsonElement> e : map.entrySet()) {   // userId -> "getUserId", as login does
            SPUtils.put(RuntimeEnvironment.getApplication(), "get" + Character.toUpperCase(e.getKey().charAt(0))
                    + e.getKey().substring(1), e.getValue().getAsString());
        }
        return map.get("userId").getAsString();
    }

    /** Posts the form to the stand-in, as the app would, and returns the answer. */
    static String post(String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl()
                    + "/SposSystem/" + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
