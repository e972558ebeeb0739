/*
 * Checks a set of small helpers in isolation under Robolectric: a line reader over a temp file,
 * stack-trace trimming, a thread factory, one-shot draw listeners, a constraint-layout parent
 * sizing rule, frame-count trace metrics, colour interpolation, MPEG audio header parsing and
 * moon-phase sorting. Each test builds its own inputs and shares no state with the others, so they
 * can run in any order.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.firebase.perf.metrics.Trace;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import app.audio.AudioAdUtils;
import app.core.SharedUtils;
import app.frames.FirstDrawTask;
import app.frames.FrameCounts;
import app.stacktrace.ChainedStackTraceTrimmer;
import app.stacktrace.StackTraceTruncator;
import app.tasks.PreDrawTask;
import app.thread.NamedDaemonThreadFactory;
import app.util2.AppUtils;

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

import view.metrics.OnPreDrawRunner;
import view.metrics.OneShotDrawListener;
import view.metrics.TraceMetricsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void theLineReaderReadsLfAndCrlfLinesThenEnds() throws Exception {
        File file = File.createTempFile("lines", ".txt");
        // The file is written as ASCII bytes so the reader sees exactly one LF ending and one CRLF
        // ending, and both kinds must be stripped from the returned lines.
        Files.write(file.toPath(), "first\nsecond\r\nthird\n".getBytes(StandardCharsets.US_ASCII));
        try (LineReader reader = new LineReader(new FileInputStream(file), Encodings.DEFAULT)) {
            assertEquals("first", reader.readLine());
            assertEquals("second", reader.readLine());
            assertEquals("third", reader.readLine());
            // A fourth read past the last line must throw EOFException rather than return a value,
            // so reaching fail means the reader signalled the end some other way.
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
        // With 3000 frames and a 1024 limit the chained trimmer keeps the first 512 and the last
        // 512 and drops the middle. Index 511 is still m511, index 512 jumps to m2488 because 3000
        // - 512 = 2488, and the last slot holds m2999.
        StackTraceElement[] trimmed = new ChainedStackTraceTrimmer(new StackTraceTruncator()).trim(deep);
        assertEquals(1024, trimmed.length);
        assertEquals("m511", trimmed[511].getMethodName());
        assertEquals("m2488", trimmed[512].getMethodName());
        assertEquals("m2999", trimmed[1023].getMethodName());
        StackTraceElement[] shallow = Arrays.copyOf(deep, 10);
        // An array already under the limit comes back as the same instance, not a copy.
        assertSame(shallow, new StackTraceTruncator().trim(shallow));
    }

    @Test
    public void theThreadFactoryNamesItsThreads() {
        // The factory uses the given name exactly, with nothing appended, and the flag makes the
        // thread a daemon.
        Thread thread = new NamedDaemonThreadFactory("OkHttp Dispatcher", true).newThread(() -> { });
        assertEquals("OkHttp Dispatcher", thread.getName());
        assertTrue(thread.isDaemon());
    }

    @Test
    public void theDrawListenersRunTheirTaskOnceAtTheFirstDraw() {
        View view = new View(RuntimeEnvironment.getApplication());
        // An array lets both lambdas increment their counters while the variable stays effectively
        // final. Slot 0 counts draw runs and slot 1 counts pre-draw runs.
        int[] runs = new int[2];
        OneShotDrawListener onDraw = new OneShotDrawListener(view, new FirstDrawTask(() -> runs[0]++));
        view.getViewTreeObserver().addOnDrawListener(onDraw);
        OnPreDrawRunner onPreDraw = new OnPreDrawRunner(view, () -> { }, new PreDrawTask(() -> runs[1]++));
        view.getViewTreeObserver().addOnPreDrawListener(onPreDraw);
        assertEquals(0, runs[0] + runs[1]);
        // Two frames are driven by calling the callbacks directly. Idling the main looper after
        // each one lets any work the listeners post run before the counts are read, and the second
        // frame checks that neither task runs again.
        for (int frame = 0; frame < 2; frame++) {
            onDraw.onDraw();
            onPreDraw.onPreDraw();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void aMatchParentWidgetIsPinnedToTheContainerOnlyWhereItDoesNotWrap() {
        // The container is 300 wide and wraps its content vertically, while the widget asks to
        // match its parent on both axes, with margins of 10 on the left and 20 on the right.
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 300, 200);
        container.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        ConstraintWidget widget = new ConstraintWidget(0, 0, 50, 50);
        widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_PARENT);
        widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_PARENT);
        widget.mLeft.mMargin = 10;
        widget.mRight.mMargin = 20;
        SharedUtils.applyParentDimensions(container, new LinearSystem(), widget);
        // Horizontally the widget is pinned inside the margins, so x = 10 and width = 300 - 10 -
        // 20 = 270, and its horizontal resolution is set. Vertically the container wraps, so the
        // widget keeps its own height of 50 and its vertical resolution stays -1.
        assertEquals(10, widget.getX());
        assertEquals(270, widget.getWidth());
        assertEquals(2, widget.mHorizontalResolution);
        assertEquals(-1, widget.mVerticalResolution);
        assertEquals(50, widget.getHeight());
    }

    @Test
    public void theTraceLoggerRecordsTheFrameCounts() {
        Trace trace = Trace.create("_st_MainActivity");
        // The three counts in FrameCounts land, in order, under the three metric keys read below,
        // so a swapped field shows up as a wrong value.
        TraceMetricsLogger.recordScreenMetrics(trace, new FrameCounts(120, 7, 2));
        assertEquals(120, trace.getLongMetric("_fr_tot"));
        assertEquals(7, trace.getLongMetric("_fr_slo"));
        assertEquals(2, trace.getLongMetric("_fr_fzn"));
    }

    @Test
    public void coloursBlendInRgbAndTheShortWayRoundInHsv() {
        // In RGB, halfway from black to white gives 127 on each channel with full alpha.
        assertEquals(Color.argb(255, 127, 127, 127), AppUtils.interpolateColor(Color.BLACK, Color.WHITE, 0.5f, nc.a.RGB));
        float[] hsv = new float[3];
        // Hues 350 and 10 are 20 degrees apart across 0. The HSV blend must take that short way
        // and land near 0 or 360, not near 180 as a plain average would, and it must keep full
        // value.
        Color.colorToHSV(AppUtils.interpolateColor(Color.HSVToColor(new float[]{350, 1, 1}),
                Color.HSVToColor(new float[]{10, 1, 1}), 0.5f, nc.a.HSV), hsv);
        assertTrue(hsv[0] < 1 || hsv[0] > 359);
        assertEquals(1f, hsv[2], 0.01f);
    }

    @Test
    public void mpegAudioHeadersGiveFrameSizeAndSamples() {
        // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, without and with padding.
        assertEquals(417, AudioAdUtils.computeFrameSize(0xFFFB9064));
        // Padding adds one byte to the standard Layer III size of 144 × bitrate / sample rate: 144
        // × 128000 / 44100 = 417.9, which truncates to 417 for the plain header, so the padded
        // header gives 418.
        assertEquals(418, AudioAdUtils.computeFrameSize(0xFFFB9264));
        assertEquals(1152, AudioAdUtils.samplesPerFrame(0xFFFB9064));
        // MPEG-2 Layer III, 64 kbit/s, 22.05 kHz: half the samples.
        assertEquals(208, AudioAdUtils.computeFrameSize(0xFFF38064));
        assertEquals(576, AudioAdUtils.samplesPerFrame(0xFFF38064));
        // MPEG-1 Layer I, 32 kbit/s, 44.1 kHz.
        assertEquals(32, AudioAdUtils.computeFrameSize(0xFFFF1000));
        assertEquals(384, AudioAdUtils.samplesPerFrame(0xFFFF1000));
        // No frame sync, the reserved version and sample rate.
        assertEquals(-1, AudioAdUtils.computeFrameSize(0x12345678));
        // Each invalid header yields -1 from either method rather than an exception.
        assertEquals(-1, AudioAdUtils.samplesPerFrame(0xFFEB9064));
        assertEquals(-1, AudioAdUtils.computeFrameSize(0xFFFB9C64));
    }

    @Test
    public void moonPhasesSortByOrder() {
        MoonPhaseUtils utils = new MoonPhaseUtils();
        ArrayList<MoonPhaseUtils.MoonPhaseItem> phases = new ArrayList<>();
        for (int order : new int[]{3, 1, 4, 2}) {
            // MoonPhaseItem is an inner class, so each item is created through a MoonPhaseUtils
            // instance. The orders go in as 3, 1, 4, 2, so the input is neither sorted nor
            // reversed.
            phases.add(utils.new MoonPhaseItem("phase " + order, "", order));
        }
        // sortPhases reorders the given list in place, ascending by order.
        MoonPhaseUtils.sortPhases(phases);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(phases.get(0).order, phases.get(1).order, phases.get(2).order, phases.get(3).order));
    }
}
