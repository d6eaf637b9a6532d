// Stand-in: R8 name for Firebase Realtime Database FirebaseDatabase (a(path) = getReference); an in-process database of nested maps, loaded from database/realtime-db-seed.json.
package ca;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class g_2 {
    /** Seed file: the system property elraria.db.seed (a path), else the class path, else stubs/ under the working folder. */
    public static final String SEED = "database/realtime-db-seed.json";

    private final Map<String, Object> root;

    public g_2() {
        // Unlike the real FirebaseDatabase, whose data comes from a server, this stub fills its
        // whole tree once from the local seed when it is built; a missing seed gives an empty
        // tree, and a seed that can't be read makes the constructor throw.
        this.root = load();
    }

    /**
     * Unlike getReference on the real FirebaseDatabase, the reference made here reads and writes
     * only this object's in-memory maps, with no network or persistence, so every write is lost
     * when the process ends.
     */
    public e_2 a(String path) {
        return new e_2(this, path);
    }

    // ---- the data, kept as nested maps of String, Long, Double, Boolean and List ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    synchronized void write(List<String> path, Object value) {
        Object stored = normalize(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll(cast(stored));
            return;
        }
        Map<String, Object> node = root;
        List<Map<String, Object>> parents = new ArrayList<>();
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                if (stored == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(key, next);
            }
            node = cast(next);
        }
        String last = path.get(path.size() - 1);
        if (stored == null) node.remove(last); else node.put(last, stored);
        // Empty nodes do not exist in the Realtime Database: drop emptied parents.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(copy(item));
            return out;
        }
        return value;
    }

    /** What the database keeps for a written value: whole numbers as Long, objects as maps of their getters, empty maps as nothing. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(normalize(item));
            return out;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        for (Method m : value.getClass().getMethods()) {
            String n = m.getName();
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || n.equals("getClass")) continue;
            int skip = n.startsWith("get") && n.length() > 3 ? 3 : n.startsWith("is") && n.length() > 2 ? 2 : 0;
            if (skip == 0) continue;
            try {
                bean.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1), m.invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't store " + value.getClass().getName(), e);
            }
        }
        return normalize(bean);
    }

    // ---- seed ----

    private static Map<String, Object> load() {
        try (InputStream in = open()) {
            if (in == null) return new LinkedHashMap<>();
            Object data = fromJson(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            return data instanceof Map ? cast(data) : new LinkedHashMap<>();
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the database seed " + SEED, e);
        }
    }

    private static InputStream open() throws Exception {
        String setting = System.getProperty("elraria.db.seed");
        if (setting != null) return new FileInputStream(setting);
        InputStream in = g_2.class.getClassLoader().getResourceAsStream(SEED);
        if (in != null) return in;
        File file = new File("stubs/" + SEED);
        return file.exists() ? new FileInputStream(file) : null;
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                out.put(k, fromJson(o.get(k)));
            }
            return out;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) out.add(fromJson(a.get(i)));
            return out;
        }
        return json == JSONObject.NULL ? null : normalize(json);
    }
}
