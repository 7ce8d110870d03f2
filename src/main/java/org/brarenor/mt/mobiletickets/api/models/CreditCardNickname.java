/*
 * Extends the card.io CreditCard with a nickname, passing the card fields through the superclass
 * constructor.
 */
package org.brarenor.mt.mobiletickets.api.models;

import io.card.payment.CreditCard;

public class CreditCardNickname extends CreditCard {

    String nickname;

    public CreditCardNickname(String cardNumber, int expiryMonth, int expiryYear, String cvv, String postalCode, String cardholderName, String nickname) {
        super(cardNumber, expiryMonth, expiryYear, cvv, postalCode, cardholderName);
        this. nickname =nickname;
    }

    /**
     * Copies the six card fields from an existing card and sets the nickname to an empty string,
     * whereas the no-argument constructor leaves it null.
     */
    public CreditCardNickname(CreditCard creditCard){
        super(creditCard.cardNumber, creditCard.expiryMonth, creditCard.expiryYear, creditCard.cvv, creditCard.postalCode, creditCard.cardholderName);
        this.nickname ="";
    }

    public CreditCardNickname(){

    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
