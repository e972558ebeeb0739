/*
 * Groups static helpers with no shared state: color blending in RGB or in a Cartesian form of HSV,
 * clamping, a damped sine, aspect-ratio comparison, unwrapping of Kotlin Result failures, a
 * permission check that also checks the app op, and conversion of a Status to an ApiException. The
 * class also implements u0_2 through zza_5 and is used as one shared instance.
 */
package app.util2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Build;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.measurement.ua_2;


import java.util.List;
import java.util.Objects;

import kotlin.Result;

import u7.u0_2;
import u7.w0_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

public final class AppUtils implements u0_2 {
    /**
     * Shared instance, used where a u0_2 is needed.
     */
    public static final AppUtils instance = new AppUtils();

    /**
     * RGB mode moves each channel from start toward end in proportion to t and truncates toward
     * zero. Example: red 0 to 255 at t=0.5 gives 0+(int)127.5=127. t is not clamped, so values
     * outside 0..1 give channels outside 0..255. HSV mode blends in Cartesian space so that hue
     * moves around the circle instead of along a number line.
     */
    public static int interpolateColor(int startColor, int endColor, float t, nc.a interpolationMode) {
        if (interpolationMode.equals(nc.a.RGB)) {
            int redStart = Color.red(startColor);
            int alphaStart = Color.alpha(startColor);
            int greenStart = Color.green(startColor);
            int blueStart = Color.blue(startColor);

            int redEnd = Color.red(endColor);
            int blueEnd = Color.blue(endColor);
            int greenEnd = Color.green(endColor);
            int alphaEnd = Color.alpha(endColor);

            return Color.argb(
                    alphaStart + (int) (t * (alphaEnd - alphaStart)),
                    redStart + (int) (t * (redEnd - redStart)),
                    greenStart + (int) (t * (greenEnd - greenStart)),
                    blueStart + (int) (t * (blueEnd - blueStart))
            );
        } else if (interpolationMode.equals(nc.a.HSV)) {
            // Convert to Cartesian HSV
            float[] cHsvStart = toCartesianHsv(startColor);
            // Both colors go into the same Cartesian form, so each axis can be blended separately.
            float[] cHsvEnd = toCartesianHsv(endColor);
            float[] cHsvInterpolated = new float[3];

            // Each component is passed to ca.a.a together with the end value, the start value and
            // t.
            cHsvInterpolated[0] = ca.a.a(cHsvEnd[0], cHsvStart[0], t, cHsvStart[0]);
            cHsvInterpolated[1] = ca.a.a(cHsvEnd[1], cHsvStart[1], t, cHsvStart[1]);
            cHsvInterpolated[2] = ca.a.a(cHsvEnd[2], cHsvStart[2], t, cHsvStart[2]);

            // Convert back to Android HSV
            float[] hsvInterpolated = new float[3];

            // Saturation is the distance from the cone axis
            hsvInterpolated[1] = (float) Math.sqrt(cHsvInterpolated[0]*cHsvInterpolated[0]
                                                 + cHsvInterpolated[1]*cHsvInterpolated[1]);

            // Near the cone axis the angle is numerically unstable, so hue is fixed at 0 below a
            // saturation of 0.001.
            if (hsvInterpolated[1] < 0.001f) {
                // Hue angle is irrelevant for gray colors
                hsvInterpolated[0] = 0;
            } else {
                // Hue angle from the Cartesian coordinates
                double hsvRadians = Math.atan2(
                        cHsvInterpolated[1]/hsvInterpolated[1],
                        cHsvInterpolated[0]/hsvInterpolated[1]);
                // atan2 returns radians in (-π, π], and this converts them to degrees.
                hsvInterpolated[0] = (float) (180.0*hsvRadians/Math.PI);
            }
            // Android expects hue in 0..360, so negative angles are wrapped: -90 becomes 270.
            if (hsvInterpolated[0] < 0) {
                // Hue cannot be smaller than 0 degrees or it is undefined
                hsvInterpolated[0] += 360;
            }
            // Brightness was never turned into a coordinate, so the blended value is used as is.
            hsvInterpolated[2] = cHsvInterpolated[2];

            return Color.HSVToColor(hsvInterpolated);
        }

        // Any other mode returns 0, which is transparent black.
        return 0;
    }

    /**
     * Maps a color to a point in the HSV cone: saturation is the radius, hue is the angle, and
     * value is the height. Example: hue 90 and saturation 1 give about (0, 1).
     */
    public static float[] toCartesianHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // convert to Cartesian coordinates along the color cone
        float[] cHsv = new float[3];
        // Hue in radians for conversion from polar to Cartesian coordinates
        double hRadians = hsv[0] * Math.PI / 180.0;
        cHsv[0] = hsv[1] * (float) Math.cos(hRadians);
        cHsv[1] = hsv[1] * (float) Math.sin(hRadians);
        cHsv[2] = hsv[2];
        return cHsv;
    }

    /**
     * Limits t to 0..max. !(t > 0) also catches NaN, so NaN becomes 0. Example: clamp(-0.2, 1) is
     * 0 and clamp(1.5, 1) is 1.
     */
    public static float clamp(float t, float max) {
        if (!(t > 0.0f)) t = 0.0f;
        return t > max ? max : t;
    }

    /**
     * Computes amplitude·exp(-0.4·a)·sin(2a + phase), where a = 5.497787·x. At x=0 this is
     * amplitude·sin(phase), and the swing shrinks as x grows.
     */
    public static float dampedSine(float x, float amplitude, float phase) {
        float kDamping = 0.4f;
        float kFreq = 5.497787f;
        float argument = kFreq * x;

        double dampingTerm = Math.exp(-kDamping * argument) * amplitude;
        double waveTerm = Math.sin(2 * argument + phase);

        return (float) (waveTerm * dampingTerm);
    }
    /**
     * Rounds each width/height ratio to three decimals and accepts differences up to 0.01.
     * Example: 1.7778 rounds to 1.778, and 1.778 against 1.770 differs by 0.008, so the result is
     * true.
     */
    public static boolean aspectRatioMatches(RectF box1, RectF box2) {
        double digits = 3;
        float ar1 = (float)Math.round(box1.width()/box1.height() * (float)Math.pow(10, digits)) / (float)Math.pow(10, digits);
        float ar2 = (float)Math.round(box2.width()/box2.height() * (float)Math.pow(10, digits)) / (float)Math.pow(10, digits);
        float threshold = 0.01f;
        return Math.abs(ar1 - ar2) <= threshold;
    }

    /**
     * Only a Result.Failure is changed: its exception is passed to y3_2.a and that call's value is
     * returned. Any other value comes back unchanged.
     */
    public static final Object unwrapResult(Object result) {
        if (result instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) result).exception;
            Object createFailure = y3_2.a(exception);
            return createFailure;
        }
        return result;
    }

    /**
     * Returns PERMISSION_DENIED (-1) if the process lacks the permission, PERMISSION_GRANTED (0)
     * if the permission has no app op or the op is allowed, and -2 if the op is refused.
     */
    public static int checkPermissionOp(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        int permCheck = context.checkPermission(permission, pid, uid);
        if (permCheck == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        // Permissions with no matching app op are granted once the runtime check has passed.
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }


        // Without a package name, the first package of the uid is used; a uid with no packages is
        // denied.
        if (packageName == null) {
            String[] pkgs = context.getPackageManager().getPackagesForUid(uid);
            if (pkgs == null || pkgs.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = pkgs[0];
        }


        int myUid = android.os.Process.myUid();
        String callerPackageName = context.getPackageName();
        // uid and myUid both come from Process.myUid, so this depends on whether the package name
        // was changed by the lookup above.
        boolean isSamePackage = myUid == uid && Objects.equals(callerPackageName, packageName);


        // For the app-op calls below, mode 0 is AppOpsManager.MODE_ALLOWED.
        int mode;
        // A different package is checked through noteProxyOpNoThrow, which records the operation
        // as done on its behalf.
        if (!isSamePackage) {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(
                    op, packageName);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later, the caller's uid is checked first; only if that passes is
            // the app's own uid and op package name checked as well.
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.checkOpNoThrow(
                    op, Binder.getCallingUid(), packageName);

            if (mode == 0) {
                mode = appOpsManager.checkOpNoThrow(
                        op, uid, context.getOpPackageName());
            }
        } else {
            // Before Q, the same-package case uses the proxy note as well.
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(
                    op, packageName);
        }

        // -2 when the app op is not allowed, otherwise granted.
        return mode != 0 ? -2 : PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the exception without throwing it: a ResolvableApiException when the status has a
     * resolution, otherwise a plain ApiException.
     */
    public static ApiException toResult(Status status) {
        ApiException createSuccess;
        if (!status.hasResolution()) {
            createSuccess = new ApiException(status);
        } else {
            createSuccess = new ResolvableApiException(status);
        }
        return createSuccess;
    }
    /**
     * Implements u0_2 by returning the value from ua_2.A.zza_3().zzb(), cast to int and boxed as
     * an Integer.
     */
    @Override
    public Object zza_5() {
        List list = w0_2.a_4;
        return (int) ua_2.A.zza_3().zzb();
    }
}
