/*
 * Wraps a continuation so it is resumed at most once. A value delivered before the caller asks for
 * it is returned directly instead of going through the delegate. The caller invokes getOrThrow
 * after starting work: it either gets the value now, or gets COROUTINE_SUSPENDED, meaning the
 * delegate receives the value later. Every change of result goes through a compare-and-set, so a
 * concurrent resumeWith and getOrThrow agree on which path wins.
 */
package g.f;

import g.Result;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result moves from UNDECIDED to a value when resumeWith runs first. It moves to
 * COROUTINE_SUSPENDED when getOrThrow runs first, and then resumeWith sets RESUMED and forwards
 * the value to the delegate. A second resume throws.
 */
public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    /**
     * Updates the volatile field named result atomically. The field is found by its name string,
     * so renaming it makes newUpdater fail when the class initialises.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    public volatile Object result;

    public SafeContinuation(Continuation<? super T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (Continuation<T>) delegate;
        this.result = CoroutineSingletons.UNDECIDED;
    }

    @Override
    public void resumeWith(Object value) {
        // The loop re-reads the state whenever a compare-and-set loses a race.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                    return;
                }
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(value);
                    return;
                }
            } else {
                // Any other state is a stored value or RESUMED, so this would be a second resume.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public final Object getOrThrow() {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (current == undecided) {
            if (RESULT_UPDATER.compareAndSet(this, undecided, suspended)) {
                return suspended;
            }
            // A failed compare-and-set means resumeWith stored a value in between, so the field is
            // read again.
            current = this.result;
        }
        // RESUMED means the value has already gone to the delegate, so the caller is still told
        // the call suspended.
        if (current == CoroutineSingletons.RESUMED) {
            return suspended;
        }
        // A failure is unwrapped and its throwable thrown; any other value is returned as it is.
        if (current instanceof Result.Failure) {
            throw rethrow(((Result.Failure) current).exception);
        }
        return current;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SafeContinuation for ");
        builder.append(this.delegate);
        return builder.toString();
    }

    // Throws any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
