/*
 * Pairs a card id with its new nickname, both set only by the constructor.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class NickNameRequest {
    String cardId;
    String nickname;

    public NickNameRequest(String cardId, String nickname){
        this.cardId = cardId;
        this.nickname = nickname;
    }
}
