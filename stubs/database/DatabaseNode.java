// Stand-in for Firebase's DatabaseReference/Query (not served): serves a JSON tree read from the
// file named by system property santa.database.json (none = empty tree).
package database;

import android.os.Handler;
import android.os.Looper;

import app.events.Snapshot;
import nodes.Node;
import realtimedb.DbReference;
import realtimedb.DbValueListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each listener gets one snapshot on the main thread and hears of no later change, unlike
 * Firebase, whose value listeners fire again on every change.
 */
public class DatabaseNode {
    public final String path;

    public DatabaseNode(String path) {
        this.path = path;
    }

    // child(path)
    public DatabaseNode q(String child) {
        return new DatabaseNode(path.isEmpty() ? child : path + "/" + child);
    }

    // orderByKey(): children are always given in key order.
    public DatabaseNode k() {
        return this;
    }

    // addValueEventListener: the listener gets the current value on the main thread.
    public DbValueListener b(DbValueListener listener) {
        Object value = valueAt(path);
        NodeSet children = NodeSet.from(new Node(value));
        if (value instanceof Map) {
            // Keys are sorted as plain strings, so "10" comes before "9", while Firebase's key
            // order puts integer-like keys first in numeric order.
            List<String> keys = new ArrayList<>(((Map<String, Object>) value).keySet());
            Collections.sort(keys);
            for (String key : keys) {
                children.children.add(new NodeEntry(key, new Node(((Map) value).get(key))));
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    children.children.add(new NodeEntry(String.valueOf(i), new Node(list.get(i))));
                }
            }
        }
        Snapshot snapshot = new Snapshot(children, new DbReference());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        return listener;
    }

    public DbValueListener addValueEventListener(DbValueListener listener) {
        return b(listener);
    }

    public void addListenerForSingleValueEvent(DbValueListener listener) {
        b(listener);
    }

    static Object valueAt(String path) {
        Object node = readTree();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (node instanceof Map) {
                node = ((Map) node).get(part);
            } else {
                return null;
            }
        }
        return node;
    }

    static Object readTree() {
        String file = System.getProperty("santa.database.json");
        if (file == null || file.isEmpty()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
            return toJava(new JSONObject(text));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // JSON values become maps, lists, strings, booleans, and Long/Double numbers, as Firebase gives.
    static Object toJava(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = ((JSONObject) json).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).opt(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        return json;
    }
}
