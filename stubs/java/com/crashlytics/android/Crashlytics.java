// Stands in for com.crashlytics.android.Crashlytics of the Crashlytics SDK (crash reporting host
// service, not served by any registry): the kit started through Fabric.with, holding its core.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

  public final CrashlyticsCore core;

  Crashlytics(CrashlyticsCore core) {
    this.core = core;
  }

  /** The kit started through Fabric.with, or null when none was started. */
  public static Crashlytics getInstance() {
    return Fabric.getKit(Crashlytics.class);
  }

  public static class Builder {
    private CrashlyticsCore core;

    public Builder core(CrashlyticsCore core) {
      this.core = core;
      return this;
    }

    public Crashlytics build() {
      return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
    }
  }
}
