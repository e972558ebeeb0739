/*
 * Gathers unrelated static helpers: bit-flag tests, a check that asks Conscrypt through reflection
 * whether it is a BoringSSL FIPS build, and paging size validation done in a constructor. It also
 * pins ConstraintLayout widgets to their parent in the solver, builds JSON path strings, logs
 * okhttp task events, checks HTTP methods, formats nanosecond durations and starts a connection
 * object. The one piece of shared state its methods use is primitive, which loadPrimitive sets and
 * then keeps. The field instance is created lazily by PerformanceLogger. The class also implements
 * the kg and u0_2 interfaces through zza and zza_5.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.da2;
import com.google.android.gms.internal.ads.gc2;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.m92;
import com.google.android.gms.internal.ads.na2;
import com.google.android.gms.internal.ads.pa_2;
import com.google.android.gms.internal.ads.pi2;
import com.google.android.gms.internal.ads.q92;
import com.google.android.gms.internal.ads.sc2;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.zr;
import com.google.android.gms.internal.measurement.yb_2;

import d6.r_2;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import u7.u0_2;
import u7.w0_2;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class SharedUtils implements kg, u0_2 {

    public SharedUtils() {
    }

    /**
     * True only when every bit of flags is set in value: value 0b1011 gives true with flags 0b0011
     * and false with 0b0100, and flags 0 always gives true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /**
     * Created lazily by PerformanceLogger's constructor under the lock on SharedUtils.class; it is
     * a separate field from INSTANCE, so the two may hold different objects.
     */
    public static SharedUtils instance;
    public static final SharedUtils INSTANCE = new SharedUtils();
    /**
     * Three flags, all false when the class is initialized.
     */
    public static final boolean[] FLAGS = new boolean[3];

    /**
     * Null until loadPrimitive succeeds; once set, later loadPrimitive calls return at once.
     */
    public static q92 primitive;

    /**
     * Flag 1 returns the negation of gc2.a(). Any other flag returns true when gc2.a() is false;
     * otherwise it asks Conscrypt through reflection whether it is a BoringSSL FIPS build and
     * returns that answer. If the class or method cannot be found or invoked, the failure is
     * logged at INFO through gc2.a and the answer is taken as false.
     */
    public static boolean isFipsCompatible(int flag) {
    switch (flag) {
        case 1: return !gc2.a();
        default:
            if (gc2.a()) {
                Boolean isFips = null;
                try {
                    isFips = (Boolean) Class.forName("org.conscrypt.Conscrypt")
                        .getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception ignored) {
                    Level level = Level.INFO;
                    String sourceClass = "com.google.crypto.tink.config.internal.TinkFipsUtil";
                    String sourceMethod = "checkConscryptIsAvailableAndUsesFipsBoringSsl";
                    String msg = "Conscrypt is not available or does not support checking for FIPS build.";
                    gc2.a.logp(level, sourceClass, sourceMethod, msg);
                    isFips = false;
                }
                if (!isFips) return false;
            }
            return true;
        }
    }

    @Override
    public Object zza_5() {
        // Reading the list makes sure its owning class is initialized first.
        List flagDefinitions = w0_2.a_4;
        return (int) yb_2.A.zza_3().zzb();
    }

    /**
     * Loading needs placeholders or a non-zero prefetch distance, and unless maxSize is
     * Integer.MAX_VALUE it must hold at least pageSize plus two prefetch distances: pageSize 20
     * with prefetch 10 needs maxSize 40 or more, so 30 throws.
     */
    public SharedUtils(int pageSize, int prefetchDistance, boolean enablePlaceholders, int maxSize) {
        if (!enablePlaceholders && prefetchDistance == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        if (maxSize != Integer.MAX_VALUE && maxSize < prefetchDistance * 2 + pageSize) {
            throw new IllegalArgumentException("Maximum size must be at least pageSize + 2*prefetchDist, pageSize="
                    + pageSize + ", prefetchDist=" + prefetchDistance + ", maxSize=" + maxSize);
        }
    }

    @Override
    public jg[] zza() {
    // Each call returns a new one-element array.
    return new jg[]{ new ug() };
    }

    /**
     * Pins a widget that matches its parent to the container's edges,
     * on each axis where the container does not wrap its content.
     */
    public static void applyParentDimensions(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem linearSystem, ConstraintWidget widget) {
        // Both axes start at -1 and are set to 2 only when pinned below, so an axis the container
        // wraps, or one where the widget does not match its parent, stays at -1.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        // The horizontal axis uses the left and right anchors against the container's width. With
        // margins 10 and 20 and a width of 300, the span is 10 to 280 and the width 270, raised to
        // the minimum width when smaller.
        if (constraintWidgetContainer.mListDimensionBehaviors[ConstraintWidget.HORIZONTAL] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.mListDimensionBehaviors[ConstraintWidget.HORIZONTAL] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.mLeft.mMargin;
            int right = constraintWidgetContainer.getWidth() - widget.mRight.mMargin;
            // The anchors get variables in this linear system before their solver variables are
            // read for the equalities.
            linearSystem.createObjectVariable(widget.mLeft);
            linearSystem.createObjectVariable(widget.mRight);
            linearSystem.addEquality(widget.mLeft.getSolverVariable(), left);
            linearSystem.addEquality(widget.mRight.getSolverVariable(), right);
            widget.mHorizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }
        if (constraintWidgetContainer.mListDimensionBehaviors[ConstraintWidget.VERTICAL] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.mListDimensionBehaviors[ConstraintWidget.VERTICAL] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.mTop.mMargin;
            int bottom = constraintWidgetContainer.getHeight() - widget.mBottom.mMargin;
            linearSystem.createObjectVariable(widget.mTop);
            linearSystem.createObjectVariable(widget.mBottom);
            linearSystem.addEquality(widget.mTop.getSolverVariable(), top);
            linearSystem.addEquality(widget.mBottom.getSolverVariable(), bottom);
            // On the vertical axis, the baseline is also pinned its distance below the top margin
            // when that distance is positive or the widget is gone.
            if (widget.getBaselineDistance() > 0 ||
                    widget.getVisibility() == ConstraintWidget.GONE) {
                linearSystem.createObjectVariable(widget.mBaseline);
                // With a top margin of 8 and a baseline distance of 30, the baseline is fixed at
                // 38; a gone widget with distance 0 gets it at the top margin.
                linearSystem.addEquality(widget.mBaseline.getSolverVariable(), top + widget.getBaselineDistance());
            }
            widget.mVerticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }

    /**
     * Builds a path string starting with "$": index segments as "[n]", named segments as ".name".
     */
    public static String buildJsonPath(int segmentCount, int[] tokenTypes, String[] tokenValues, int[] tokenIndexes) {
    StringBuilder jsonPath = new StringBuilder("$");
    for (int i = 0; i < segmentCount; i++) {
        // Types 1 and 2 append the index, types 3 to 5 append a dot and the name, and any other
        // type appends nothing: types {1, 3} with index 0 and name "id" give "$[0].id", and a null
        // name leaves just the dot. All three arrays need at least segmentCount entries.
        switch (tokenTypes[i]) {
            case 1:
            case 2:
                jsonPath.append('[').append(tokenIndexes[i]).append(']');
                break;

            case 3:
            case 4:
            case 5:
                jsonPath.append('.');
                if (tokenValues[i] != null) {
                    jsonPath.append(tokenValues[i]);
                }
                break;
            }
        }

        return jsonPath.toString();
    }

    public static final void log(Task item, TaskQueue task, String functionName) {
        Logger logger = TaskRunner.Companion.getLogger();
        String taskName = task.getName$okhttp();
        String title = functionName;
        
        // The function name is left-aligned and padded to 22 characters so item names line up
        // across log lines; the message is built even when FINE logging is off.
        String paddedTitle = String.format("%-22s", Arrays.copyOf(new Object[]{title}, 1));

        logger.fine(taskName + " " + paddedTitle + ": " + item.getName());
    }

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // The comparison is exact and case-sensitive, so only "GET" and "HEAD" return false, while
        // "POST" and even "get" return true; a null method throws in the check above.
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static final String formatNanoTime(long nanos) {
        String text;
        // Each branch adds or subtracts half a unit before integer division, which truncates
        // toward zero, so values round half away from zero. The cut-offs at 999500 move values
        // that would round up to 1000 into the next unit: 999499 ns gives 999 µs, 999500 gives 1
        // ms, and -1500 gives -2 µs.
        if (nanos <= -999500000) {
            text = (nanos - 500000000) / 1000000000 + " s ";
        } else if (nanos <= -999500) {
            text = (nanos - 500000) / 1000000 + " ms";
        } else if (nanos <= 0) {
            text = (nanos - 500) / 1000 + " \u00b5s";
        } else if (nanos < 999500) {
            text = (nanos + 500) / 1000 + " \u00b5s";
        } else if (nanos < 999500000) {
            text = (nanos + 500000) / 1000000 + " ms";
        } else {
            text = (nanos + 500000000) / 1000000000 + " s ";
        }

        // Every unit suffix is three characters, counting the space after s, and the text is
        // right-aligned to width 6: 1500 ns becomes "  2 µs".
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    public static final wn connect(Context context, tn request) {
        co state = new co(context);
        wn result = new wn(state);
        ao connectionCallbacks = new ao(state, request, result);
        bo failureListener = new bo(state, result);
        // The callbacks are built before this point so both receive the same state and result.
        // state.a is created and q() called on it while holding state.c, and the result is then
        // returned right away.
        synchronized (state.c) {
            state.a = new sn(context, r_2.A.r.a(), connectionCallbacks, failureListener);
            state.a.q();
            return result;
        }
    }

    public static void loadPrimitive(ac_2 loader) throws IllegalAccessException, InvocationTargetException {
        // A primitive already set is kept, so only the first successful call does the work; a
        // failed call leaves it null and a later call tries again.
        if (primitive != null) {
            return;
        }
        tr flag = zr.B2;
        String encoded = (String) e6.r_2.d.c.a(flag);
        // An empty or missing configured value falls back to a static method obtained from the
        // loader with two fixed string arguments; with no loader, no method or a null result the
        // method returns without loading.
        if (encoded == null || encoded.length() == 0) {
            encoded = null;
            if (loader != null) {
                Method method = loader.c("JUzcgAa7QiZMDmYjeHwtF22qOBbojTFP/5L28xsdeCx9uYvsAo6FDNhapuA6bStH",
                        "U55JZyt+fru+djXeCzNGPL143KELIHwp5RNEO07WiP4=");
                if (method != null) {
                    encoded = (String) method.invoke(null);
                }
            }
            if (encoded == null) {
                return;
            }
        }
        byte[] bytes;
        try {
            // Input that pa_2.a rejects with IllegalArgumentException ends the call quietly.
            bytes = pa_2.a(encoded, true);
        } catch (IllegalArgumentException e) {
            return;
        }
        try {
            da2 handle = ia2.b(bytes);
            for (pi2 entry : (Iterable<pi2>) sc2.a.A()) {
                // Every entry needs non-empty B(), A() and z() values; the first one missing
                // throws to the catch below, skipping the remaining entries and the final
                // registration.
                if (entry.B().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                }
                if (entry.A().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }
                if (entry.z().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }
                // Catalogue names outside these eight are looked up through na2.a and registered;
                // entries with one of the listed names are only validated.
                if (!entry.z().equals("TinkAead") && !entry.z().equals("TinkMac") && !entry.z().equals("TinkHybridDecrypt")
                        && !entry.z().equals("TinkHybridEncrypt") && !entry.z().equals("TinkPublicKeySign")
                        && !entry.z().equals("TinkPublicKeyVerify") && !entry.z().equals("TinkStreamingAead")
                        && !entry.z().equals("TinkDeterministicAead")) {
                    m92 catalogue = na2.a(entry.z());
                    na2.i(catalogue.zza());
                    na2.g(catalogue.zzb(), entry.C());
                }
            }
            na2.i(new wc2());
            // primitive is assigned only after every entry has passed and wc2 has been registered.
            primitive = (q92) handle.c(q92.class);
        } catch (GeneralSecurityException e) {
            // Leave the primitive unset when the data cannot be loaded.
        }
    }

    /**
     * True for null, for "" and for text made only of characters at or below U+0020, such as "
     * \t".
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Two nulls or the same reference give true, and a null first argument with a non-null second
     * gives false. Otherwise first.equals decides, so an asymmetric equals is used from the first
     * argument's side.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
