/*
 * Defines where Logger sends its output. log takes a level, an optional throwable, a tag and a
 * format string with its arguments, and getLogDump maps a cache directory to a dump file or null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface LogDelegate {

    /** Drops every line and has no dump. */
    LogDelegate EMPTY_DELEGATE = new LogDelegate() {
        @Override
        public void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String message, @Nullable Object... args) {
        }

        @Nullable
        @Override
        public File getLogDump(@NonNull File cacheDir) {
            return null;
        }
    };

    void log(int level, @Nullable Throwable throwable, @NonNull String tag, @NonNull String message, @Nullable Object... args);

    @Nullable
    File getLogDump(@NonNull File cacheDir);
}
