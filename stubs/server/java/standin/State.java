package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The stand-in's in-memory data: the tables of seed.json (rows keyed by the app's field names), OTPs, outbox. */
public class State {
    /** seed.json as loaded and changed since: "accounts", "boards", "standards", "subjects", "chapters", "home", ... */
    public final JsonObject db;
    /** Every SMS/mail "sent", as "recipient: text". */
    public final List<String> outbox = new ArrayList<>();
    /** Last OTP sent per mobile number. */
    public final Map<String, String> otps = new HashMap<>();
    /** Pages the stand-in wrote (generated papers), served at their path. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Objects uploaded to the S3 stand-in, by "BUCKET/KEY". */
    public final Map<String, byte[]> objects = new HashMap<>();
    public boolean log;
    private final SecureRandom random = new SecureRandom();

    State(Path seed) throws IOException {
        db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (JsonElement account : table("accounts")) defaults("account_defaults", account.getAsJsonObject());
    }

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Rows of table whose key equals value; an empty value matches nothing. */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table))
            if (!value.isEmpty() && value.equals(s(e.getAsJsonObject(), key))) rows.add(e.getAsJsonObject());
        return rows;
    }

    public JsonObject first(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public String nextId(String table, String key) {
        long max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), key)));
        return String.valueOf(max + 1);
    }

    /** Adds to row each field of the seed object name that row lacks. */
    public JsonObject defaults(String name, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject(name).entrySet())
            if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue().deepCopy());
        return row;
    }

    public String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    public void send(String to, String text) {
        outbox.add(to + ": " + text);
        if (log) System.out.println("OUTBOX " + to + ": " + text);
    }

    public static String s(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
