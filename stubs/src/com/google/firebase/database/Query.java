// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven
// Central does not serve.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A location with an optional order (by child, key or value), range (startAt/endAt/equalTo) and
 * limit (first/last n). Every call returns a new query.
 */
public class Query {

    private static final int ORDER_DEFAULT = 0;
    private static final int ORDER_CHILD = 1;
    private static final int ORDER_KEY = 2;
    private static final int ORDER_VALUE = 3;

    final LocalTree tree;
    final FirebaseDatabase database;
    final List<String> path;

    private int order = ORDER_DEFAULT;
    private List<String> orderChild;
    private Object startValue;
    private String startKey;
    private boolean hasStart;
    private Object endValue;
    private String endKey;
    private boolean hasEnd;
    private int limitFirst = -1;
    private int limitLast = -1;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.tree = database.tree;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.order = order;
        query.orderChild = orderChild;
        query.startValue = startValue;
        query.startKey = startKey;
        query.hasStart = hasStart;
        query.endValue = endValue;
        query.endKey = endKey;
        query.hasEnd = hasEnd;
        query.limitFirst = limitFirst;
        query.limitLast = limitLast;
        return query;
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    boolean hasParams() {
        return order != ORDER_DEFAULT || hasStart || hasEnd || limitFirst >= 0 || limitLast >= 0;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** The data is local, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        tree.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        tree.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.removeListener(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        tree.removeListener(listener);
    }

    // ---- ordering ----

    public Query orderByChild(String childPath) {
        // Firebase throws when a second orderBy call is made on the same query; here the new order
        // replaces the old one.
        Query query = copy();
        query.order = ORDER_CHILD;
        query.orderChild = split(childPath);
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.order = ORDER_KEY;
        return query;
    }

    public Query orderByValue() {
        Query query = copy();
        query.order = ORDER_VALUE;
        return query;
    }

    // ---- ranges ----

    private Query start(Object value, String key) {
        // Firebase throws on a second startAt or equalTo, and with orderByKey it takes only string
        // bounds; here a repeat replaces the bound and any type is kept.
        Query query = copy();
        query.startValue = value;
        query.startKey = key;
        query.hasStart = true;
        return query;
    }

    private Query end(Object value, String key) {
        // Firebase throws on a second endAt or equalTo; here the new bound replaces the old one.
        Query query = copy();
        query.endValue = value;
        query.endKey = key;
        query.hasEnd = true;
        return query;
    }

    public Query startAt(String value) {
        return start(value, null);
    }

    public Query startAt(double value) {
        return start(value, null);
    }

    public Query startAt(boolean value) {
        return start(value, null);
    }

    public Query startAt(String value, String key) {
        return start(value, key);
    }

    public Query startAt(double value, String key) {
        return start(value, key);
    }

    public Query startAt(boolean value, String key) {
        return start(value, key);
    }

    public Query endAt(String value) {
        return end(value, null);
    }

    public Query endAt(double value) {
        return end(value, null);
    }

    public Query endAt(boolean value) {
        return end(value, null);
    }

    public Query endAt(String value, String key) {
        return end(value, key);
    }

    public Query endAt(double value, String key) {
        return end(value, key);
    }

    public Query endAt(boolean value, String key) {
        return end(value, key);
    }

    public Query equalTo(String value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(double value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(boolean value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(String value, String key) {
        return start(value, key).end(value, key);
    }

    public Query equalTo(double value, String key) {
        return start(value, key).end(value, key);
    }

    public Query equalTo(boolean value, String key) {
        return start(value, key).end(value, key);
    }

    // ---- limits ----

    public Query limitToFirst(int limit) {
        // Firebase throws for a limit that is not positive or when a limit is already set; here
        // any value is stored, and a negative one turns the limit off.
        Query query = copy();
        query.limitFirst = limit;
        return query;
    }

    public Query limitToLast(int limit) {
        // Firebase throws if limitToFirst was already set; here both limits may be set, and select
        // applies the first limit before the last.
        Query query = copy();
        query.limitLast = limit;
        return query;
    }

    // ---- evaluation ----

    /** The children of node that this query selects, in its order. */
    List<Map.Entry<String, Object>> select(Map<String, Object> node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>(node.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int byValue = compareValues(orderValue(a), orderValue(b));
                return byValue != 0 ? byValue : compareKeys(a.getKey(), b.getKey());
            }
        });
        List<Map.Entry<String, Object>> selected = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = orderValue(entry);
            if (hasStart && compareBound(value, entry.getKey(), startValue, startKey) < 0) {
                continue;
            }
            if (hasEnd && compareBound(value, entry.getKey(), endValue, endKey) > 0) {
                continue;
            }
            selected.add(entry);
        }
        if (limitFirst >= 0 && selected.size() > limitFirst) {
            selected = selected.subList(0, limitFirst);
        }
        if (limitLast >= 0 && selected.size() > limitLast) {
            selected = selected.subList(selected.size() - limitLast, selected.size());
        }
        return selected;
    }

    @SuppressWarnings("unchecked")
    private Object orderValue(Map.Entry<String, Object> entry) {
        switch (order) {
            case ORDER_CHILD:
                Object current = entry.getValue();
                for (String key : orderChild) {
                    current = current instanceof Map ? ((Map<String, Object>) current).get(key) : null;
                }
                return current;
            case ORDER_VALUE:
                return entry.getValue();
            case ORDER_KEY:
                return entry.getKey();
            default:
                return null;
        }
    }

    private int compareBound(Object value, String key, Object bound, String boundKey) {
        // Firebase orders by priority when no orderBy is called; this stub has no priorities, so
        // such queries sort and bound by key alone.
        if (order == ORDER_DEFAULT || order == ORDER_KEY) {
            // without an order, or ordered by key, the bound is a key
            return compareKeys(key, String.valueOf(bound));
        }
        int byValue = compareValues(value, bound);
        if (byValue != 0 || boundKey == null) {
            return byValue;
        }
        return compareKeys(key, boundKey);
    }

    /** null, false, true, numbers, strings, objects; each group in its natural order. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return rankA - rankB;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    /** Keys that are integers come first, in numeric order; then the others as strings. */
    private static int compareKeys(String a, String b) {
        Long numberA = asInteger(a);
        Long numberB = asInteger(b);
        if (numberA != null && numberB != null) {
            return numberA.compareTo(numberB);
        }
        if (numberA != null) {
            return -1;
        }
        if (numberB != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long asInteger(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
