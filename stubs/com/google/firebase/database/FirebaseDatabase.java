// Stand-in for FirebaseDatabase of the Firebase Realtime Database (com.google.firebase:firebase-database),
// which no registry here serves. Only the members the app calls: getInstance() and getReference().
// There is no server: the database is one JSON file, firebase-database.json, in the app's files
// directory, written by DatabaseReference.setValue and readable by a person or a test.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    public static final String FILE_NAME = "firebase-database.json";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /**
     * Needs no initialised FirebaseApp, unlike Firebase's getInstance(), which throws without one.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** The app's context: FirebaseApp's when it is initialised, else the running Application. */
    private static Context context() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            try {
                return (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context for the database file", e);
            }
        }
    }

    /** Stores value (converted to JSON) at a child path, creating the parents; null removes the node. */
    synchronized void write(List<String> path, Object value) {
        // The file is rewritten before setValue returns, whereas Firebase writes asynchronously
        // and reports the outcome through a Task.
        File file = new File(context().getFilesDir(), FILE_NAME);
        try {
            JSONObject root = file.exists()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
            Object json = toJson(value);
            JSONObject node = root;
            for (String segment : path.subList(0, path.size() - 1)) {
                JSONObject next = node.optJSONObject(segment);
                if (next == null) {
                    next = new JSONObject();
                    node.put(segment, next);
                }
                node = next;
            }
            String last = path.get(path.size() - 1);
            if (json == null) {
                node.remove(last);
            } else {
                node.put(last, json);
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), root.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /** Plain values stay; any other object becomes its non-null fields. */
    private static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        JSONObject object = new JSONObject();
        // Every non-static, non-transient field is stored, private ones included, whereas Firebase
        // maps only public fields and getters. A Map or a List is stored through its own fields
        // rather than as entries or an array.
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                        || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    object.putOpt(field.getName(), toJson(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return object;
    }
}
