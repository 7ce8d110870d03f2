/*
 * Keeps the server's system parameters in a lazily created singleton that is reached only through
 * static methods. setSysParams stores a copy under the class lock and writes it through to App's
 * cache. getSysParam scans the list by name, and in a run where nothing has been set, the first
 * read seeds the list from App's cached copy.
 */
package org.brarenor.mt.mobiletickets;

import com.bravozo.base.api.models.SysParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's system parameters (the global sys-params call), looked up by name anywhere in the
 * app. Each list set here is also cached through App, so lookups made before this run's call has
 * answered read the list cached by an earlier run.
 */
public class SysParams {

    private static SysParams sInstance;

    private List<SysParam> mSysParams;

    private SysParams() {
    }

    public static synchronized SysParams getInstance() {
        if (sInstance == null) {
            sInstance = new SysParams();
        }
        return sInstance;
    }

    /**
     * Replaces the parameters with the given list (null clears them) and caches it.
     */
    public static void setSysParams(List<SysParam> sysParams) {
        // A copy is stored, so later changes to the caller's list do not reach the parameters.
        List<SysParam> params = sysParams == null ? new ArrayList<>() : new ArrayList<>(sysParams);
        synchronized (SysParams.class) {
            getInstance().mSysParams = params;
        }
        // Writing to the cache is skipped while App has no preferences; the in-memory list is set
        // regardless.
        if (App.getApiPreferences() != null) {
            App.cacheSysParams(params);
        }
    }

    /**
     * The parameter with the given name (case ignored), or null when the server has not sent it.
     */
    public static SysParam getSysParam(String name) {
        if (name == null) {
            return null;
        }
        // A linear scan in list order; if two entries share a name apart from case, the earlier
        // one wins.
        for (SysParam sysParam : getInstance().getSysParams()) {
            if (sysParam != null && name.equalsIgnoreCase(sysParam.getName())) {
                return sysParam;
            }
        }
        return null;
    }

    private synchronized List<SysParam> getSysParams() {
        if (mSysParams == null) {
            // Nothing set yet in this run: start from the cached copy, when the app's preferences
            // are open.
            if (App.getApiPreferences() == null) {
                // Nothing is stored in this case, so a later call tries the cache again once the
                // preferences are available.
                return new ArrayList<>();
            }
            mSysParams = new ArrayList<>(App.getCachedSysParams());
        }
        return mSysParams;
    }
}
