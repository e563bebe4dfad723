// Stand-in for DatabaseReference of the Firebase Realtime Database (com.google.firebase:firebase-database),
// which no registry here serves. Only the members the app calls: child(), push() and setValue().
// A reference is a path into the JSON file that FirebaseDatabase keeps in the app's files directory.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The child named pathString, taken as one path segment (an empty name included). */
    public DatabaseReference child(String pathString) {
        // Unlike Firebase, a "/" in the name creates no nested children; the whole name is one
        // key.
        List<String> childPath = new ArrayList<>(path);
        childPath.add(pathString);
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new unique key. */
    public DatabaseReference push() {
        // The key is random, not time-ordered like a Firebase push ID.
        return child(UUID.randomUUID().toString());
    }

    /** Stores value's fields at this path (replacing what was there); null removes it. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
