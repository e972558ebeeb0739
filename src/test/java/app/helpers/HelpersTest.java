package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.stacktrace.ChainedStackTraceTrimmer;
import app.stacktrace.StackTraceTruncator;
import app.thread.NamedDaemonThreadFactory;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import linereader.Encodings;
import linereader.LineReader;
import moonphase.MoonPhaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void theLineReaderReadsLfAndCrlfLinesThenEnds() throws Exception {
        File file = File.createTempFile("lines", ".txt");
        Files.write(file.toPath(), "first\nsecond\r\nthird\n".getBytes(StandardCharsets.US_ASCII));
        try (LineReader reader = new LineReader(new FileInputStream(file), Encodings.DEFAULT)) {
            assertEquals("first", reader.readLine());
            assertEquals("second", reader.readLine());
            assertEquals("third", reader.readLine());
            reader.readLine();
            fail("no EOFException");
        } catch (EOFException end) {
            // The stream has no more lines.
        }
    }

    @Test
    public void theTrimmersCutADeepStackFromTheMiddle() {
        StackTraceElement[] deep = new StackTraceElement[3000];
        for (int i = 0; i < deep.length; i++) {
            deep[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        StackTraceElement[] trimmed = new ChainedStackTraceTrimmer(new StackTraceTruncator()).trim(deep);
        assertEquals(1024, trimmed.length);
        assertEquals("m511", trimmed[511].getMethodName());
        assertEquals("m2488", trimmed[512].getMethodName());
        assertEquals("m2999", trimmed[1023].getMethodName());
        StackTraceElement[] shallow = Arrays.copyOf(deep, 10);
        assertSame(shallow, new StackTraceTruncator().trim(shallow));
    }

    @Test
    public void theThreadFactoryNamesItsThreads() {
        Thread thread = new NamedDaemonThreadFactory("OkHttp Dispatcher", true).newThread(() -> { });
        assertEquals("OkHttp Dispatcher", thread.getName());
        assertTrue(thread.isDaemon());
    }

    @Test
    public void moonPhasesSortByOrder() {
        MoonPhaseUtils utils = new MoonPhaseUtils();
        ArrayList<MoonPhaseUtils.MoonPhaseItem> phases = new ArrayList<>();
        for (int order : new int[]{3, 1, 4, 2}) {
            phases.add(utils.new MoonPhaseItem("phase " + order, "", order));
        }
        MoonPhaseUtils.sortPhases(phases);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(phases.get(0).order, phases.get(1).order, phases.get(2).order, phases.get(3).order));
    }
}
