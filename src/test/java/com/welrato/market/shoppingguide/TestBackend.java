package com.welrato.market.shoppingguide;

import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.stub.server.BackendStub;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

/**
 * Starts the backend stand-in on this machine (once per Robolectric sandbox), points the app at it, fresh data.
 * FileProvider keeps its roots in a static cache, built from the first test's files folder; it is emptied so that
 * each test's app gets roots in its own folder. EventBus's default bus is static too: each test gets a new one, so
 * screens of earlier tests no longer receive its events. Answers that reach the main thread (RxAndroid's
 * mainThread()) for screens of an earlier test are dropped: they would show their toasts and dialogs in this one.
 * External storage is one folder for the whole run, emptied for each test, as a device's is one for the process:
 * DownloadUtils fixes its download folder under it once, when its class is loaded.
 */
public final class TestBackend {
    private static final AtomicInteger TEST = new AtomicInteger();
    private static java.nio.file.Path external;

    private TestBackend() {
    }

    public static String start() {
        String url = BackendStub.start();
        System.setProperty(TLRetrofitFactory.BACKEND_PROPERTY, url);
        BackendStub.reset();
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            if (external == null) {
                external = java.nio.file.Files.createTempDirectory("external-storage");
            }
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(external)) {
                files.sorted(java.util.Comparator.reverseOrder()).filter(f -> !f.equals(external)).map(java.nio.file.Path::toFile).forEach(java.io.File::delete);
            }
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(external);
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        int test = TEST.incrementAndGet();
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new ThisTest(main, test));
        return url;
    }

    /** Runs step with the backend unreachable (a closed port on this machine) until told holds, then points the app at the stand-in again. */
    public static void unreachable(Runnable step, BooleanSupplier told) {
        String backend = System.getProperty(TLRetrofitFactory.BACKEND_PROPERTY);
        System.setProperty(TLRetrofitFactory.BACKEND_PROPERTY, "http://127.0.0.1:9");
        try {
            step.run();
            WaitUi.until(told);
        } finally {
            System.setProperty(TLRetrofitFactory.BACKEND_PROPERTY, backend);
        }
    }

    /** The main-thread scheduler, running only the work of the test that was current when the work was set up. */
    private static final class ThisTest extends Scheduler {
        private final Scheduler main;
        private final int test;

        ThisTest(Scheduler main, int test) {
            this.main = main;
            this.test = test;
        }

        @Override
        public Worker createWorker() {
            Worker worker = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(() -> {
                        if (TEST.get() == test) {
                            run.run();
                        }
                    }, delay, unit);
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
}
