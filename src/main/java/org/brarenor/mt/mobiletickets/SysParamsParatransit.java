/*
 * Keeps the paratransit parameters in a singleton that lives in memory only: it starts empty,
 * setSysParams swaps in a copy of a new list, and getSysParam reads the current list reference
 * under the class lock and scans it outside the lock. Because a set replaces the list instead of
 * changing it, a scan already in progress keeps seeing one whole list.
 */
package org.brarenor.mt.mobiletickets;

import com.bravozo.base.api.models.SysParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The paratransit program's system parameters, fetched (after the global ones) only when
 * paratransit is enabled for consumers. They are kept for this run only.
 */
public class SysParamsParatransit {

    private static SysParamsParatransit sInstance;

    /**
     * Starts empty, so every lookup returns null until setSysParams runs.
     */
    private List<SysParam> mSysParams = new ArrayList<>();

    private SysParamsParatransit() {
    }

    public static synchronized SysParamsParatransit getInstance() {
        if (sInstance == null) {
            sInstance = new SysParamsParatransit();
        }
        return sInstance;
    }

    /**
     * Replaces the parameters with the given list (null clears them).
     */
    public static void setSysParams(List<SysParam> sysParams) {
        List<SysParam> params = sysParams == null ? new ArrayList<>() : new ArrayList<>(sysParams);
        synchronized (SysParamsParatransit.class) {
            getInstance().mSysParams = params;
        }
    }

    /**
     * The parameter with the given name (case ignored), or null when it was not sent.
     */
    public static SysParam getSysParam(String name) {
        List<SysParam> params;
        synchronized (SysParamsParatransit.class) {
            params = getInstance().mSysParams;
        }
        if (name == null) {
            return null;
        }
        // The first entry whose name matches apart from case wins.
        for (SysParam sysParam : params) {
            if (sysParam != null && name.equalsIgnoreCase(sysParam.getName())) {
                return sysParam;
            }
        }
        return null;
    }
}
