/*
 * Holds one autoload setting for a wallet or smart card. All five fields are fixed by the
 * constructor, and the class has no getters or setters.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body setting a wallet's or smart card's autoload: when isAutoload is on, the saved card
 * autoloadCardId is charged autoloadAmount whenever the balance drops below autoloadThreshold.
 * smartCardId names the card (or the wallet's id when it has no smart card). With autoload off
 * the other fields are null.
 */
public class SmartCardAutoload {
    private String smartCardId;
    private Boolean isAutoload;
    /**
     * The boxed amount and threshold take any value the caller passes, including null or negative
     * numbers, because the constructor does no range or consistency check.
     */
    private Integer autoloadAmount;
    private Integer autoloadThreshold;
    private String autoloadCardId;

    public SmartCardAutoload(String smartCardId, Boolean isAutoload, Integer autoloadAmount,
                             Integer autoloadThreshold, String autoloadCardId) {
        this.smartCardId = smartCardId;
        this.isAutoload = isAutoload;
        this.autoloadAmount = autoloadAmount;
        this.autoloadThreshold = autoloadThreshold;
        this.autoloadCardId = autoloadCardId;
    }
}
