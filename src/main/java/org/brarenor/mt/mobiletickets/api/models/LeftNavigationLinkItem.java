/*
 * Holds one navigation link as a title and a URL, both read-only here.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class LeftNavigationLinkItem {

    private String url;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
