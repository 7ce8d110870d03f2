/*
 * Pairs a list of WalletHistoryItem entries with a count; getCount turns a missing count into 0,
 * while getItems may return null.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.List;

public class WalletHistory implements Serializable {
    private List<WalletHistoryItem> items;
    private Integer count;

    public List<WalletHistoryItem> getItems() {
        return items;
    }

    public Integer getCount() {
        return count == null ? 0 : count;
    }
}
