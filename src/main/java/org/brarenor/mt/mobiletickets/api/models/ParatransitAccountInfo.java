/*
 * Holds a paratransit account's id, its linked smart card and two timestamps kept as epoch
 * seconds. It turns those timestamps into Date objects or US-style text on request, and reads
 * approval from whether an approval timestamp is present.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ParatransitAccountInfo {
  public String paratransitId;
  public Long paratransitApprovedDate;
  public Long paratransitRequestDate;
  public SmartCard wallet;

  public Date getParatransitApprovedDate(){
    if(paratransitApprovedDate != null){
      // Stored values are seconds; multiplying by 1000L gives the milliseconds Date expects, so
      // 1700000000 becomes 1700000000000.
      return new Date(paratransitApprovedDate * 1000L);
    }
    return null;
  }

  public String getFormattedParatransitApprovedDate(){
    if(paratransitApprovedDate != null){
      Date date = new Date(paratransitApprovedDate * 1000L);
      // A new formatter is built on each call, with a two-digit month, day and year and a 12-hour
      // clock with an AM/PM marker; the fixed US locale keeps the output the same whatever the
      // device language.
      return new SimpleDateFormat("MM/dd/yy h:mm a", Locale.US).format(date);
    }
    return null;
  }

  public Date getParatransitRequestDate(){
    if(paratransitRequestDate != null){
      return new Date(paratransitRequestDate * 1000L);
    }
    return null;
  }

  public String getFormattedParatransitRequestDate(){
    if(paratransitRequestDate != null){
      Date date = new Date(paratransitRequestDate * 1000L);
      return new SimpleDateFormat("MM/dd/yy h:mm a", Locale.US).format(date);
    }
    return null;
  }

  public SmartCard getWallet() {
    return wallet;
  }

  public String getParatransitId() {
    return paratransitId;
  }

  /**
   * True exactly when the approved timestamp is non-null; the request timestamp plays no part.
   */
  public Boolean isApproved(){
    return getParatransitApprovedDate() != null;
  }
}
