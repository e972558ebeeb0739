/*
 * Holds at most one non-null value. The one-argument constructor throws NullPointerException on
 * null, the no-argument one builds an empty instance, and get throws NoSuchElementException when
 * empty.
 */
package view.metrics;

import java.util.NoSuchElementException;

/** Lightweight version of java.util.Optional. */
public final class Optional<T> {
  public final T value;

  public Optional(T value) {
    if (value == null) {
      throw new NullPointerException("value for optional is empty.");
    }
    this.value = value;
  }

  public Optional() {
    value = null;
  }

  public boolean isPresent() {
    return value != null;
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }
}
