package view.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.TimeUnit;

/** Wrapper class that stores both wallclock time and elapsed realtime for a given timestamp. */
public final class Timestamp implements Parcelable {
  // Time since Epoch in microseconds observed by the device wallclock.
  public long wallClockMicros;

  // Time elapsed since the last system boot, in microseconds.
  public long elapsedMicros;

  public Timestamp() {
    // Both clocks are stored in micros: epoch millis times 1,000 and boot-relative nanos divided
    // by 1,000, e.g. 1,500 ms becomes 1,500,000.
    this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
  }

  @VisibleForTesting
  public Timestamp(long wallClockMicros, long elapsedMicros) {
    this.wallClockMicros = wallClockMicros;
    this.elapsedMicros = elapsedMicros;
  }

  public long getWallClockMicros() {
    return wallClockMicros;
  }

  /**
   * Returns the amount of elapsed time, in microseconds, that has passed since this timestamp.
   */
  public long elapsedSince() {
    // Uses elapsed realtime only, so wall clock changes don't affect the result and deep sleep is
    // counted.
    return new Timestamp().elapsedMicros - elapsedMicros;
  }

  /**
   * resets wallclock and elapsed time to a new timestamp.
   */
  public void reset() {
    this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }

  @Override
  public int describeContents() {
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order must match createFromParcel.
    dest.writeLong(wallClockMicros);
    dest.writeLong(elapsedMicros);
  }

  public static final Creator<Timestamp> CREATOR = new Creator<Timestamp>() {
    @Override
    public Timestamp createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the first readLong is the wall clock value
      // written first.
      return new Timestamp(in.readLong(), in.readLong());
    }

    @Override
    public Timestamp[] newArray(int size) {
      return new Timestamp[size];
    }
  };
}
