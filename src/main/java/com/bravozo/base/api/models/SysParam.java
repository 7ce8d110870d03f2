/*
 * Serializable name/value pair with getters only; nothing shown sets the private fields, so they
 * stay null unless filled by deserialization or reflection.
 */
package com.bravozo.base.api.models;

import java.io.Serializable;

/**
 * A named system parameter set on the server; its value is always text (flags are "1"/"0").
 */
public class SysParam implements Serializable {
    /**
     * Fixed explicitly, so Java serialization does not compute a new one each time the class is
     * edited.
     */
    private static final long serialVersionUID = 4127843596210937461L;

    private String name;
    private String value;

    public SysParam() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
