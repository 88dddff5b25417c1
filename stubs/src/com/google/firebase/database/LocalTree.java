// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven
// Central does not serve. The database is a local in-memory tree with the same listener events.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The data of one FirebaseDatabase, its listeners and the value conversions. */
final class LocalTree {

    static final Gson GSON = new Gson();

    private final Object lock = new Object();
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A listener and what it saw last. */
    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object lastValue;
        LinkedHashMap<String, Object> lastChildren = new LinkedHashMap<>();
        boolean active = true;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    // ---- reads and writes ----

    Object read(List<String> path) {
        synchronized (lock) {
            return deepCopy(node(path));
        }
    }

    private Object node(List<String> path) {
        Object current = root;
        for (String key : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    void write(List<String> path, Object value) {
        synchronized (lock) {
            put(path, toTree(value));
            dispatch();
        }
    }

    void update(List<String> path, Map<String, Object> values) {
        synchronized (lock) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                List<String> target = new ArrayList<>(path);
                target.addAll(Query.split(entry.getKey()));
                put(target, toTree(entry.getValue()));
            }
            dispatch();
        }
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            // A value that is not a map, written at the root, clears the root and stores nothing.
            // The real database can hold a plain value at its root.
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        Map<String, Object> parent = root;
        List<Map<String, Object>> chain = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            chain.add(parent);
            Object next = parent.get(path.get(i));
            if (!(next instanceof Map)) {
                if (value == null) {
                    return;
                }
                next = new LinkedHashMap<String, Object>();
                parent.put(path.get(i), next);
            }
            parent = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            parent.remove(last);
            // drop nodes left empty
            for (int i = chain.size() - 1; i >= 0 && parent.isEmpty(); i--) {
                chain.get(i).remove(path.get(i));
                parent = chain.get(i);
            }
        } else {
            parent.put(last, value);
        }
    }

    // ---- listeners ----

    void addValueListener(Query query, ValueEventListener listener, boolean once) {
        synchronized (lock) {
            final Registration registration = new Registration(query, listener, null);
            final Object value = view(query);
            registration.lastValue = value;
            if (!once) {
                registrations.add(registration);
            }
            post(registration, new Runnable() {
                @Override
                public void run() {
                    registration.valueListener.onDataChange(new DataSnapshot(registration.query.getRef(), value));
                }
            });
        }
    }

    void addChildListener(Query query, ChildEventListener listener) {
        synchronized (lock) {
            Registration registration = new Registration(query, null, listener);
            registrations.add(registration);
            diffChildren(registration);
        }
    }

    void removeListener(Object listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                // This matches the listener under every query it was added to, so removing it
                // through one reference drops it everywhere. The real client removes it only from
                // the query removeEventListener is called on.
                if (registration.valueListener == listener || registration.childListener == listener) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    private void dispatch() {
        for (final Registration registration : new ArrayList<>(registrations)) {
            if (registration.valueListener != null) {
                final Object value = view(registration.query);
                if (value == null ? registration.lastValue != null : !value.equals(registration.lastValue)) {
                    registration.lastValue = value;
                    post(registration, new Runnable() {
                        @Override
                        public void run() {
                            registration.valueListener.onDataChange(new DataSnapshot(registration.query.getRef(), value));
                        }
                    });
                }
            } else {
                diffChildren(registration);
            }
        }
    }

    private void diffChildren(final Registration registration) {
        final LinkedHashMap<String, Object> previous = registration.lastChildren;
        final LinkedHashMap<String, Object> current = children(registration.query);
        registration.lastChildren = current;
        final DatabaseReference ref = registration.query.getRef();
        for (final Map.Entry<String, Object> old : previous.entrySet()) {
            if (!current.containsKey(old.getKey())) {
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildRemoved(new DataSnapshot(ref.child(old.getKey()), old.getValue()));
                    }
                });
            }
        }
        String previousKey = null;
        // onChildMoved is never fired, even when a child's place in the query order changes; the
        // real client reports such a move.
        for (final Map.Entry<String, Object> entry : current.entrySet()) {
            final String prev = previousKey;
            final DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
            if (!previous.containsKey(entry.getKey())) {
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildAdded(snapshot, prev);
                    }
                });
            } else if (!entry.getValue().equals(previous.get(entry.getKey()))) {
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        registration.childListener.onChildChanged(snapshot, prev);
                    }
                });
            }
            previousKey = entry.getKey();
        }
    }

    private void post(final Registration registration, final Runnable event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    event.run();
                }
            }
        });
    }

    /** What a query sees: the node itself, or its selected children in order (null when none). */
    private Object view(Query query) {
        if (!query.hasParams()) {
            return deepCopy(node(query.path));
        }
        LinkedHashMap<String, Object> children = children(query);
        return children.isEmpty() ? null : children;
    }

    private LinkedHashMap<String, Object> children(Query query) {
        Object node = node(query.path);
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        if (node instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) node;
            for (Map.Entry<String, Object> entry : query.select(map)) {
                result.put(entry.getKey(), deepCopy(entry.getValue()));
            }
        }
        return result;
    }

    // ---- conversions ----

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object value) {
        if (value instanceof Map) {
            LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), deepCopy(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    /** Converts a value written by the app to the stored form: maps, String, Long, Double, Boolean. */
    @SuppressWarnings("unchecked")
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return number(((Number) value).doubleValue(), value instanceof Double || value instanceof Float);
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                // ServerValue.TIMESTAMP is filled in from the device clock here; the real database
                // stores the server's time.
                return System.currentTimeMillis();
            }
            LinkedHashMap<String, Object> tree = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) {
                    tree.put(String.valueOf(entry.getKey()), child);
                }
            }
            return tree.isEmpty() ? null : tree;
        }
        if (value instanceof Collection) {
            LinkedHashMap<String, Object> tree = new LinkedHashMap<>();
            int index = 0;
            for (Object item : (Collection<Object>) value) {
                Object child = toTree(item);
                if (child != null) {
                    tree.put(String.valueOf(index), child);
                }
                index++;
            }
            return tree.isEmpty() ? null : tree;
        }
        if (value instanceof JsonElement) {
            return fromJson((JsonElement) value);
        }
        // Other objects are turned into the tree by Gson from their fields, private ones included;
        // getters and annotations such as @Exclude and @PropertyName are ignored. The real client
        // maps public fields and getters.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object number(double value, boolean floating) {
        if (!floating || (value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE)) {
            return (long) value;
        }
        return value;
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            LinkedHashMap<String, Object> tree = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals(".sv") && element.getAsJsonObject().size() == 1
                        && "timestamp".equals(entry.getValue().getAsString())) {
                    return System.currentTimeMillis();
                }
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    tree.put(entry.getKey(), child);
                }
            }
            return tree.isEmpty() ? null : tree;
        }
        if (element.isJsonArray()) {
            LinkedHashMap<String, Object> tree = new LinkedHashMap<>();
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    tree.put(String.valueOf(i), child);
                }
            }
            return tree.isEmpty() ? null : tree;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            boolean floating = text.contains(".") || text.contains("e") || text.contains("E");
            return number(primitive.getAsDouble(), floating);
        }
        return primitive.getAsString();
    }

    /** Stored form to JSON; maps keyed 0..n-1 become arrays. */
    @SuppressWarnings("unchecked")
    static JsonElement toJson(Object tree) {
        if (tree == null) {
            return JsonNull.INSTANCE;
        }
        if (tree instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) tree;
            if (isArrayLike(map)) {
                JsonArray array = new JsonArray();
                for (int i = 0; i < map.size(); i++) {
                    array.add(toJson(map.get(String.valueOf(i))));
                }
                return array;
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                object.add(entry.getKey(), toJson(entry.getValue()));
            }
            return object;
        }
        if (tree instanceof Boolean) {
            return new JsonPrimitive((Boolean) tree);
        }
        if (tree instanceof Number) {
            return new JsonPrimitive((Number) tree);
        }
        return new JsonPrimitive(tree.toString());
    }

    /** Stored form as the app reads it with getValue(): lists for maps keyed 0..n-1. */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object tree) {
        if (!(tree instanceof Map)) {
            return tree;
        }
        Map<String, Object> map = (Map<String, Object>) tree;
        if (isArrayLike(map)) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) {
                list.add(toPlain(map.get(String.valueOf(i))));
            }
            return list;
        }
        LinkedHashMap<String, Object> plain = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            plain.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    /**
     * A map reads back as an array only when its keys are exactly 0 to n-1, so {0:a, 2:c} stays a
     * map. The real client makes an array when all keys are integers and more than half the slots
     * up to the largest key are filled, so it would give [a, null, c].
     */
    private static boolean isArrayLike(Map<String, Object> map) {
        for (int i = 0; i < map.size(); i++) {
            if (!map.containsKey(String.valueOf(i))) {
                return false;
            }
        }
        return !map.isEmpty();
    }
}
