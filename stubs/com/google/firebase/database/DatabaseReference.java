// Stand-in for DatabaseReference of the Firebase Realtime Database (com.google.firebase:firebase-database),
// which no registry here serves. Only the members the app calls: child(), push() and setValue().
// A reference is a path into the JSON file that FirebaseDatabase keeps in the app's files directory.
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    // In ASCII order, so keys made later sort after earlier ones.
    private static final String KEY_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The child named pathString, taken as one path segment (an empty name included). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(pathString);
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new unique key: 8 characters of the time in ms, then 12 random ones. */
    public DatabaseReference push() {
        char[] key = new char[20];
        long now = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) {
            key[i] = KEY_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < key.length; i++) {
            key[i] = KEY_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(key));
    }

    /** Stores value's fields at this path (replacing what was there); null removes it. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
