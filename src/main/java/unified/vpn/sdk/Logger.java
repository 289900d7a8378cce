/*
 * Routes every log call through one process-wide delegate, so instances hold nothing but a tag.
 * Each level method passes its level, throwable, tag, message and args to whichever delegate is
 * current when it is called. Overloads without a throwable pass null, and throwable-only overloads
 * pass an empty message. Until setLogDelegate runs, EMPTY_DELEGATE receives everything, so
 * messages logged before setup go there and not to the later delegate.
 */
package unified.vpn.sdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class Logger {

    @NonNull
    private final String tag;

    /**
     * Static and shared by all instances; because each call reads this field afresh, replacing it
     * also redirects loggers created earlier.
     */
    private static LogDelegate logDelegate = LogDelegate.EMPTY_DELEGATE;

    private Logger(@NonNull String tag) {
        this.tag = tag;
    }

    public static void setLogDelegate(@NonNull LogDelegate delegate) {
        Logger.logDelegate = delegate;
    }

    @NonNull
    public static Logger create(@NonNull Class<?> cls) {
        // The simple name drops the package, so Foo.class gives the tag "Foo" and same-named
        // classes in different packages share a tag.
        return new Logger(cls.getSimpleName());
    }

    @NonNull
    public static Logger create(@NonNull String tag) {
        return new Logger(tag);
    }

    public void debug(@NonNull String message, @Nullable Object... args) {
        debug(null, message, args);
    }

    public void debug(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logDelegate.log(Log.DEBUG, throwable, tag, message, args);
    }

    public void error(@NonNull Throwable throwable) {
        error(throwable, "");
    }

    public void error(@NonNull String message, @Nullable Object... args) {
        error(null, message, args);
    }

    public void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logDelegate.log(Log.ERROR, throwable, tag, message, args);
    }

    public void warning(@NonNull Throwable throwable) {
        warning(throwable, "");
    }

    public void warning(@NonNull String message, @Nullable Object... args) {
        warning(null, message, args);
    }

    public void warning(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logDelegate.log(Log.WARN, throwable, tag, message, args);
    }

    public void verbose(@NonNull String message, @Nullable Object... args) {
        verbose(null, message, args);
    }

    public void verbose(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logDelegate.log(Log.VERBOSE, throwable, tag, message, args);
    }

    public void info(@NonNull String message, @Nullable Object... args) {
        info(null, message, args);
    }

    public void info(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logDelegate.log(Log.INFO, throwable, tag, message, args);
    }

    @Nullable
    public File getLogDump(@NonNull File cacheDir) {
        // Takes whatever the current delegate returns for the given cache directory, which may be
        // null.
        return logDelegate.getLogDump(cacheDir);
    }
}
