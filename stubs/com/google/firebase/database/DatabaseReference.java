// Stand-in for Firebase Realtime Database: a path into its tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void setValue(Object value) {
        Map<String, Object> node = database.root;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new TreeMap<>());
        }
        node.compute(keys[keys.length - 1], (key, old) -> value); // null removes it
        // Called before returning and even with no change, unlike Firebase, which calls back later
        // and only on changes.
        for (Map.Entry<ValueEventListener, DatabaseReference> listener : new ArrayList<>(database.listeners.entrySet())) {
            if ((path + "/").startsWith(listener.getValue().path + "/")) {
                listener.getKey().onDataChange(listener.getValue().snapshot());
            }
        }
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(database.root).child(path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, this);
        // Also answers at once, unlike Firebase's later callback.
        listener.onDataChange(snapshot());
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }
}
