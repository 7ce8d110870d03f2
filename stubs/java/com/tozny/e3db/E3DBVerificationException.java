// Stands in for com.tozny.e3db.E3DBVerificationException of the Tozny E3DB SDK (no registry serves
// it): raised when an encrypted document's signature does not verify.
package com.tozny.e3db;

public class E3DBVerificationException extends Exception {

  public E3DBVerificationException(String message) {
    super(message);
  }
}
