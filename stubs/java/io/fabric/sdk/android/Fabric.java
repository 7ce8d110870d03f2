// Stands in for io.fabric.sdk.android.Fabric of the Fabric SDK (crash reporting host service, not
// served by any registry): keeps the kits the app starts so they can be looked up; nothing is sent
// anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Fabric {

  private static final List<Kit> KITS = new ArrayList<>();

  private Fabric() {
  }

  public static synchronized void with(Context context, Kit... kits) {
    for (Kit kit : kits) {
      // A later call here replaces a started kit of the same class, but the real Fabric.with keeps
      // only its first setup.
      KITS.removeIf(started -> started.getClass() == kit.getClass());
      KITS.add(kit);
    }
  }

  /** The started kit of the given type, or null when none was started. */
  public static synchronized <T extends Kit> T getKit(Class<T> type) {
    for (Kit kit : KITS) {
      if (type.isInstance(kit)) {
        return type.cast(kit);
      }
    }
    return null;
  }
}
