/*
 * Single-method functional interface that passes a value of type T to a lambda.
 */
package app.callbacks

/**
 * The update-info lambda of MainActivity: app.bridge.ListenerAdapter hands it the result of the
 * Play Core update check.
 */
fun interface UpdateInfoCallback<T> {
    fun invoke(info: T)
}
