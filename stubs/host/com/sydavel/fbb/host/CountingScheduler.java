/*
 * Part of the host: RxJava's io scheduler, counting the work scheduled on it that has not finished
 * yet, so the device knows when the app's requests are done (as Espresso's idling resources do).
 */
package com.sydavel.fbb.host;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps another scheduler's workers so each scheduled task adds one to PENDING and removes it
 * once, whether the task finishes running or is disposed first; the done flag stops a second
 * decrement.
 */
class CountingScheduler extends Scheduler {
    static final AtomicInteger PENDING = new AtomicInteger();
    private final Scheduler scheduler;

    CountingScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        Worker worker = scheduler.createWorker();
        return new Worker() {
            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                AtomicBoolean done = new AtomicBoolean();
                PENDING.incrementAndGet();
                Disposable task = worker.schedule(() -> {
                    try {
                        run.run();
                    } finally {
                        if (!done.getAndSet(true)) {
                            PENDING.decrementAndGet();
                        }
                    }
                }, delay, unit);
                return new Disposable() {
                    @Override
                    public void dispose() {
                        task.dispose();
                        if (!done.getAndSet(true)) {
                            PENDING.decrementAndGet();
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return task.isDisposed();
                    }
                };
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }
}
