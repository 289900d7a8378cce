/*
 * Sends every Logger line through a delegate that prints it to standard output and also writes it
 * to a temporary file, whose path the delegate returns as the dump. Logger.setLogDelegate installs
 * the delegate globally, so the logger created next writes through it.
 */
import unified.vpn.sdk.LogDelegate;
import unified.vpn.sdk.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LoggerExample {

    public static void main(String[] args) throws IOException {
        File dumpFile = File.createTempFile("logger-example", ".log");
        // Autoflush pushes each println to the file at once, so the dump is complete whenever it
        // is read.
        PrintStream dump = new PrintStream(new FileOutputStream(dumpFile), true);
        Logger.setLogDelegate(new LogDelegate() {
            @Override
            public void log(int level, Throwable throwable, String tag, String message, Object... formatArgs) {
                // Log.VERBOSE is 2, DEBUG 3, INFO 4, WARN 5, ERROR 6.
                String line = "  VDIWE".charAt(level) + "/" + tag + ": " + String.format(message, formatArgs)
                        + (throwable == null ? "" : throwable);
                System.out.println(line);
                dump.println(line);
            }

            @Override
            public File getLogDump(File cacheDir) {
                // The same temp file comes back whatever cacheDir is passed, so the directory
                // given on the last line has no effect.
                return dumpFile;
            }
        });
        Logger logger = Logger.create(LoggerExample.class);
        for (String arg : args) {
            logger.info("connecting to %s", arg);
        }
        logger.error(new IllegalStateException("no tunnel left"));
        System.out.println("dump: " + logger.getLogDump(dumpFile.getParentFile()));
    }
}
