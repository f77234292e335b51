// Stand-in for Firebase Realtime Database: a node, children in key order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Object child : value instanceof Map ? ((Map<?, ?>) value).values() : List.of()) {
            children.add(new DataSnapshot(child));
        }
        return children;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    public <T> T getValue(Class<T> type) {
        // Only casts, unlike Firebase, which also maps data onto a plain class.
        return type.cast(value);
    }
}
