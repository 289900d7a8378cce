/*
 * Tests that Logger passes each call's level, throwable, tag, format string and arguments
 * unchanged to the globally installed delegate. A recording delegate stores each call as a
 * comparable list. Setup installs the recorder and teardown restores the empty delegate.
 */
package unified.vpn.sdk;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoggerTest {

    /**
     * Each entry holds level, throwable, tag, message and argument list, in call order.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    private final LogDelegate recorder = new LogDelegate() {
        @Override
        public void log(int level, Throwable throwable, String tag, String message, Object... args) {
            calls.add(call(level, throwable, tag, message, args));
        }

        @Override
        public File getLogDump(File cacheDir) {
            return new File(cacheDir, "dump.log");
        }
    };

    private static List<Object> call(int level, Throwable throwable, String tag, String message, Object... args) {
        // Wrapping the varargs array as a list makes assertEquals compare the arguments by value,
        // since arrays compare by identity.
        return Arrays.asList(level, throwable, tag, message, Arrays.asList(args));
    }

    @Before
    public void setUp() {
        Logger.setLogDelegate(recorder);
    }

    @After
    public void tearDown() {
        // The delegate is static and shared across tests, so without this reset the recorder would
        // keep collecting calls made in later tests.
        Logger.setLogDelegate(LogDelegate.EMPTY_DELEGATE);
    }

    @Test
    public void eachLevelReachesTheDelegate() {
        Logger logger = Logger.create("vpn");
        Throwable t = new IllegalStateException();
        logger.debug(t, "d %s %s", 1, 2);
        logger.info(t, "i");
        logger.warning(t, "w");
        logger.error(t, "e");
        // Logging at verbose with no throwable still reaches the delegate, with null in the
        // throwable slot.
        logger.verbose("v %s", 5);
        assertEquals(Arrays.asList(call(Log.DEBUG, t, "vpn", "d %s %s", 1, 2), call(Log.INFO, t, "vpn", "i"),
                call(Log.WARN, t, "vpn", "w"), call(Log.ERROR, t, "vpn", "e"),
                call(Log.VERBOSE, null, "vpn", "v %s", 5)), calls);
    }

    @Test
    public void bareThrowableGoesOutWithAnEmptyMessage() {
        Logger logger = Logger.create("vpn");
        Throwable t = new RuntimeException();
        logger.error(t);
        logger.warning(t);
        assertEquals(Arrays.asList(call(Log.ERROR, t, "vpn", ""), call(Log.WARN, t, "vpn", "")), calls);
    }

    @Test
    public void createTagsWithSimpleClassNameOrString() {
        Logger.create(LoggerTest.class).info("m");
        Logger.create("custom").info("m");
        assertEquals(Arrays.asList(call(Log.INFO, null, "LoggerTest", "m"), call(Log.INFO, null, "custom", "m")), calls);
    }

    @Test
    public void setLogDelegateRedirectsEarlierLoggers() {
        // The logger is created while the empty delegate is installed, yet its later call is
        // recorded, so loggers use whichever delegate is current when they log.
        Logger.setLogDelegate(LogDelegate.EMPTY_DELEGATE);
        Logger logger = Logger.create("vpn");
        logger.error("dropped");
        // The empty delegate has no dump, so the logger returns null.
        assertNull(logger.getLogDump(new File("cache")));
        Logger.setLogDelegate(recorder);
        logger.error("kept");
        assertEquals(Arrays.asList(call(Log.ERROR, null, "vpn", "kept")), calls);
    }

    @Test
    public void getLogDumpReturnsWhatTheDelegateGives() {
        File cacheDir = new File("cache");
        assertEquals(new File(cacheDir, "dump.log"), Logger.create("vpn").getLogDump(cacheDir));
    }
}
