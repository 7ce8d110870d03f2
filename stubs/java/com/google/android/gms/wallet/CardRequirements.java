// Stand-in for Google Play services' com.google.android.gms.wallet.CardRequirements (older
// builder API): the card networks a Google Pay request accepts, and whether prepaid cards may pay.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardRequirements {

    private final List<Integer> allowedCardNetworks;
    private final boolean allowPrepaidCards;

    private CardRequirements(List<Integer> allowedCardNetworks, boolean allowPrepaidCards) {
        this.allowedCardNetworks = allowedCardNetworks;
        this.allowPrepaidCards = allowPrepaidCards;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The public class exposes these values through getters, but this stub has none. It only
     * renders them as JSON for code in its own package.
     */
    JSONObject toJson() {
        try {
            JSONArray networks = new JSONArray();
            for (int network : allowedCardNetworks) {
                networks.put(WalletConstants.cardNetworkName(network));
            }
            return new JSONObject().put("allowedCardNetworks", networks).put("allowPrepaidCards", allowPrepaidCards);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final List<Integer> allowedCardNetworks = new ArrayList<>();
        private boolean allowPrepaidCards = true;

        private Builder() {
        }

        public Builder setAllowPrepaidCards(boolean allowPrepaidCards) {
            this.allowPrepaidCards = allowPrepaidCards;
            return this;
        }

        public Builder addAllowedCardNetworks(Collection<Integer> cardNetworks) {
            allowedCardNetworks.addAll(cardNetworks);
            return this;
        }

        /** A request must accept at least one card network. */
        public CardRequirements build() {
            if (allowedCardNetworks.isEmpty()) {
                throw new IllegalStateException("at least one allowed card network is required");
            }
            return new CardRequirements(new ArrayList<>(allowedCardNetworks), allowPrepaidCards);
        }
    }
}
