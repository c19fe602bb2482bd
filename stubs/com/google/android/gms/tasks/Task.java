// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks): a result that arrives once;
// success listeners run on the main looper. TaskCompletionSource completes it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    /**
     * Only success listeners exist in this stub, while a Play services Task also takes failure and
     * completion listeners and offers getResult.
     */
    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            final TResult r = result;
            mainHandler.post(() -> listener.onSuccess(r));
        }
        return this;
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete) return;
        complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null) {
            for (OnSuccessListener<? super TResult> listener : successListeners) {
                mainHandler.post(() -> listener.onSuccess(result));
            }
        }
        successListeners.clear();
    }
}
