// Stands in for the Realtime Database registrar (firebase-database is not served here): only the component
// factory app.components.RegistrarFactory calls. The stand-in database is reached through
// FirebaseDatabase.getInstance(), so no component is made here.
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;

public final class DatabaseRegistrar {
    public static Object a(ComponentContainer container) { return null; }
}
