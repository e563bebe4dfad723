/*
 * Static wrappers, each making one call on LocaleList, ICU TimeZone, PriorityQueue or
 * CompletableFuture. The future helpers settle a future with a plain value, an error or a retrofit
 * HTTP result, and none of the helpers keep state.
 */
package app.util;

import android.icu.util.TimeZone;
import android.os.LocaleList;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

/** Static helpers for futures, priority queues, locale lists and time zones. */
public abstract class AsyncUtils {

    public static boolean localeListEquals(Object other, LocaleList localeList) {
        // The argument order is reversed from equals: localeList is the receiver and must not be
        // null, while other may be null.
        return localeList.equals(other);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // Returns a raw queue ordered by the comparator; a null comparator falls back to natural
        // ordering.
        return new PriorityQueue(comparator);
    }

    public static void completeFuture(CompletableFuture future, Object obj) {
        // Only the first complete or completeExceptionally call takes effect, and later calls on a
        // future that is already done are ignored.
        future.complete(obj);
    }

    public static void failFuture(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    public static void failFutureWithHttp(CompletableFuture future, HttpException httpException) {
        // An HTTP error arrives as an exceptional completion, while completeFutureWithResponse
        // passes the response as a normal value.
        future.completeExceptionally(httpException);
    }

    public static void completeFutureWithResponse(CompletableFuture future, Response response) {
        future.complete(response);
    }
}
