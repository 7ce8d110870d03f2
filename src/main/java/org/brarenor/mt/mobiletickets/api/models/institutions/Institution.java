/*
 * Serializable description of an institution and the member's standing with it: identifiers,
 * names, descriptive and prompt texts, a logo reference, an enrollment flag and a verification
 * timestamp. Most text fields have a getter/setter pair plus a fluent with-method. The logo,
 * verification time and consent prompt text can only be read, so they can be filled only by
 * reflection or deserialization.
 */
package org.brarenor.mt.mobiletickets.api.models.institutions;

import java.io.Serializable;
import java.util.Date;

public class Institution implements Serializable {

    /**
     * Fixed serialization version. Java deserialization compares it with the value in the stream,
     * so changing it makes previously serialized instances fail to load with
     * InvalidClassException, while keeping it lets compatible field changes still load.
     */
    private static final long serialVersionUID = 1014811444276745616L;
    private String institutionId;
    private Boolean memberEnrolled;
    /**
     * Seconds since the epoch, not milliseconds; getMemberVerifiedDate scales it by 1000 when
     * building a Date, and there is no setter.
     */
    private Long memberVerifiedDate;
    private String verifiedText;
    private String verifyText;
    private String description;
    private String shortName;
    private String name;
    private String logo;
    private String consentPromptText;

    /**
     *
     * @return
     * The institutionId
     */
    public String getInstitutionId() {
        return institutionId;
    }

    /**
     *
     * @param institutionId
     * The institutionId
     */
    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    /**
     * Fluent setter that changes this object in place and returns the same instance, so a chain
     * such as withName(a).withShortName(b) edits one object rather than building copies; every
     * with-method here behaves the same way.
     */
    public Institution withInstitutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    /**
     *
     * @return
     * The memberEnrolled
     */
    public Boolean getMemberEnrolled() {
        return memberEnrolled;
    }

    /**
     *
     * @param memberEnrolled
     * The memberEnrolled
     */
    public void setMemberEnrolled(Boolean memberEnrolled) {
        this.memberEnrolled = memberEnrolled;
    }

    public Institution withMemberEnrolled(Boolean memberEnrolled) {
        this.memberEnrolled = memberEnrolled;
        return this;
    }

    /**
     *
     * @return
     * The memberVerifiedDate
     */
    public Date getMemberVerifiedDate() {
        // A missing timestamp yields null rather than a Date at the epoch, so callers must check
        // before formatting. A stored value of 1000 seconds becomes a Date 1,000,000 ms after the
        // epoch.
        if (this.memberVerifiedDate != null) {
            return new Date(this.memberVerifiedDate * 1000L);
        }
        return null;

    }

    /**
     *
     * @return
     * The verifiedText
     */
    public String getVerifiedText() {
        return verifiedText;
    }

    /**
     *
     * @param verifiedText
     * The verifiedText
     */
    public void setVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
    }

    public Institution withVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
        return this;
    }

    /**
     *
     * @return
     * The verifyText
     */
    public String getVerifyText() {
        return verifyText;
    }

    /**
     *
     * @param verifyText
     * The verifyText
     */
    public void setVerifyText(String verifyText) {
        this.verifyText = verifyText;
    }

    public Institution withVerifyText(String verifyText) {
        this.verifyText = verifyText;
        return this;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Institution withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     *
     * @return
     * The shortName
     */
    public String getShortName() {
        return shortName;
    }

    /**
     *
     * @param shortName
     * The shortName
     */
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public Institution withShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Institution withName(String name) {
        this.name = name;
        return this;
    }

    /**
     *
     * @return
     * The logo
     */
    public String getImageUrl(){
        // Exposes the logo field under the name getImageUrl. The logo has no setter or other
        // accessor, so this is the only way to read it.
        return logo;
    }

    /**
     * Read-only like the logo; if the field was never filled, this returns null.
     */
    public String getConsentPromptText() {
        return consentPromptText;
    }
}
