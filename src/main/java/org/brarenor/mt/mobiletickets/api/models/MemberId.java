/*
 * Holds a member's identification record: name, postal address, eligibility details, issue and
 * expiry dates, photo file name and an identification type code. Every value is exposed through a
 * getter, with no setters or declared constructor, and dates stay as strings without parsing.
 * getIdentificationTypeString turns the numeric type into a display label, and toString prints
 * most fields for inspection.
 */
package org.brarenor.mt.mobiletickets.api.models;

/**
 * Member Id information object.
 */
public class MemberId {
    private String firstName;

    private String lastName;

    private String address1;

    private String address2;

    private String city;

    private String state;

    private String region;

    private String zip;

    private String country;

    private String eligibilityCategory;

    private String conditionOfEligibility;

    /**
     * A primitive, so it reads false when never assigned rather than null.
     */
    private boolean personalCareAttendant;

    /**
     * Issue and expiry dates are kept as unparsed strings, so no date format is checked here.
     */
    private String issueDate;

    private String expireDate;

    private String photoFile;

    /**
     * A primitive code that defaults to 0 when never assigned; only 1 to 4 have labels in
     * getIdentificationTypeString.
     */
    private int identificationType;

    private String cardTypeName;

    private String mataPlusId;

    private String externalId;

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getMataPlusId() {
        return mataPlusId;
    }

    /**
     * @return First name.
     */
    public String getFirstName() {
        return this.firstName;
    }

    /**
     * @return Last name.
     */
    public String getLastName() {
        return this.lastName;
    }

    /**
     * @return Address1.
     */
    public String getAddress1() {
        return this.address1;
    }

    /**
     * @return Address2.
     */
    public String getAddress2() {
        return this.address2;
    }

    /**
     * @return City.
     */
    public String getCity() {
        return this.city;
    }

    /**
     * @return State.
     */
    public String getState() {
        return this.state;
    }

    /**
     * @return Region.
     */
    public String getRegion() {
        return this.region;
    }

    /**
     * @return Zip.
     */
    public String getZip() {
        return this.zip;
    }

    /**
     * @return Country.
     */
    public String getCountry() {
        return this.country;
    }

    /**
     * @return Eligibility category string.
     */
    public String getEligibilityCategory() {
        return eligibilityCategory;
    }

    /**
     * @return Condition ot eligibility string.
     */
    public String getConditionOfEligibility() {
        return conditionOfEligibility;
    }

    /**
     * @return Personal Care Attendant value.
     */
    public boolean isPersonalCareAttendant() {
        return this.personalCareAttendant;
    }

    /**
     * @return Issue date string.
     */
    public String getIssueDate() {
        return issueDate;
    }

    /**
     * @return Expire date string.
     */
    public String getExpireDate() {
        return this.expireDate;
    }

    /**
     * @return Photo file name.
     */
    public String getPhotoFile() {
        return this.photoFile;
    }

    /**
     * @return IdentificationType value.
     */
    public int getIdentificationType() {
        // Returns the raw code; getIdentificationTypeString gives the label.
        return this.identificationType;
    }

    /**
     * Maps the code to a fixed English label, so 3 gives Senior and 2 gives Student.
     */
    public String getIdentificationTypeString() {
        switch (identificationType) {
            case 1:
                return "Mata Plus";
            case 2:
                return "Student";
            case 3:
                return "Senior";
            case 4:
                return "Disabled";
            // Covers 0 and any other unlisted code, returning an empty string instead of null so
            // the result can be displayed directly.
            default:
                return "";
        }
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * @return String which describe object.
     */
    @Override
    public String toString() {
        // Lists every field except cardTypeName and mataPlusId, quoting string values and leaving
        // the boolean and type code unquoted; a null string field prints as 'null' inside quotes.
        return "MemberId{" +
            "firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", address1='" + address1 + '\'' +
            ", address2='" + address2 + '\'' +
            ", city='" + city + '\'' +
            ", state='" + state + '\'' +
            ", region='" + region + '\'' +
            ", zip='" + zip + '\'' +
            ", country='" + country + '\'' +
            ", eligibilityCategory='" + eligibilityCategory + '\'' +
            ", conditionOfEligibility='" + conditionOfEligibility + '\'' +
            ", personalCareAttendant=" + personalCareAttendant +
            ", issueDate='" + issueDate + '\'' +
            ", expireDate='" + expireDate + '\'' +
            ", photoFile='" + photoFile + '\'' +
            ", identificationType=" + identificationType +
            ", externalId='" + externalId + '\'' +
            '}';
    }
}
