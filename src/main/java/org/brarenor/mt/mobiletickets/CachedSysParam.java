/*
 * Holds a list of SysParam objects; the no-argument constructor starts with an empty list, while
 * the other stores the given list reference without copying it, including null.
 */
package org.brarenor.mt.mobiletickets;

import com.bravozo.base.api.models.SysParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper holding a list of system parameters for caching.
 */
public class CachedSysParam {

    private List<SysParam> sysParams;

    public CachedSysParam() {
        this.sysParams = new ArrayList<>();
    }

    public CachedSysParam(List<SysParam> sysParams) {
        this.sysParams = sysParams;
    }

    public List<SysParam> getSysParams() {
        return sysParams;
    }
}
