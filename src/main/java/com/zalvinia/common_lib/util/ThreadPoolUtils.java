/*
 * Wraps an executor chosen by a type code, plus a scheduled pool of the given size. Tasks go to
 * the chosen executor, and stopAllTasks shuts that executor down.
 */
package com.zalvinia.common_lib.util;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPoolUtils {
	private ExecutorService executor;
	private ScheduledExecutorService scheduledExecutor;

	private ThreadPoolUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * @param type 0 固定线程池, 1 缓存线程池, 2 单线程池
	 */
	public ThreadPoolUtils(int type, int size) {
		scheduledExecutor = Executors.newScheduledThreadPool(size);
		// Type codes other than 0, 1 and 2 leave executor null, so execute then throws
		// NullPointerException.
		switch (type) {
			case 1:
				executor = Executors.newCachedThreadPool();
				break;
			case 2:
				executor = Executors.newSingleThreadExecutor();
				break;
			case 0:
				executor = Executors.newFixedThreadPool(size);
				break;
		}
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public List<Runnable> stopAllTasks() {
		return executor.shutdownNow();
	}
}
