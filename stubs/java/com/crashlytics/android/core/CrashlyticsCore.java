// Stands in for com.crashlytics.android.core.CrashlyticsCore of the Crashlytics SDK (crash
// reporting host service, not served by any registry): keeps the logged messages and exceptions on
// the device, unless disabled.
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashlyticsCore {

  private final boolean disabled;
  private final List<String> messages = new ArrayList<>();
  private final List<Throwable> exceptions = new ArrayList<>();

  CrashlyticsCore(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * Messages stay in this list on the device, while Crashlytics attaches logged messages and
   * exceptions to reports sent to its service.
   */
  public synchronized void log(String message) {
    if (!disabled) {
      messages.add(message);
    }
  }

  public synchronized void logException(Throwable throwable) {
    if (!disabled) {
      exceptions.add(throwable);
    }
  }

  public synchronized List<String> getLoggedMessages() {
    return Collections.unmodifiableList(new ArrayList<>(messages));
  }

  public synchronized List<Throwable> getLoggedExceptions() {
    return Collections.unmodifiableList(new ArrayList<>(exceptions));
  }

  public static class Builder {
    private boolean disabled;

    public Builder disabled(boolean disabled) {
      this.disabled = disabled;
      return this;
    }

    public CrashlyticsCore build() {
      return new CrashlyticsCore(disabled);
    }
  }
}
