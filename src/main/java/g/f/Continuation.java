/*
 * Receives a coroutine's outcome through resumeWith, either a plain value or a Result.Failure.
 */
package g.f;

/** A continuation resumed with a value or a Result.Failure. */
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
