/*
 * Builds the JSON body for onboarding a merchant: company names, website, city, country code,
 * contact email, a business identification type and value, a list of relationships, and a card
 * type. Jackson annotations pin each JSON key to its field name and fix the output order, so
 * renaming a Java field does not change the wire format. Because the class uses NON_NULL, any
 * field left unset is omitted from the JSON instead of being sent as null.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Under NON_NULL, a request with only serviceContext and companyCity set serializes to just those
 * two keys, while an empty string, unlike null, is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "serviceContext",
    "companyPrimaryLegalName",
    "companyPrimaryTradeName",
    "primaryWebsiteURL",
    "companyCity",
    "companyCountryCode",
    "primaryContactEmail",
    "businessIdentificationType",
    "businessIdentificationValue",
    "relationships",
    "tokenizationConfiguration"
})
public class MerchantOnboardingRequest {

    @JsonProperty("serviceContext")
    private String serviceContext;
    @JsonProperty("companyPrimaryLegalName")
    private String companyPrimaryLegalName;
    @JsonProperty("companyPrimaryTradeName")
    private String companyPrimaryTradeName;
    @JsonProperty("primaryWebsiteURL")
    private String primaryWebsiteURL;
    @JsonProperty("companyCity")
    private String companyCity;
    @JsonProperty("companyCountryCode")
    private String companyCountryCode;
    @JsonProperty("primaryContactEmail")
    private String primaryContactEmail;
    @JsonProperty("businessIdentificationType")
    private String businessIdentificationType;
    @JsonProperty("businessIdentificationValue")
    private String businessIdentificationValue;
    // Starts as null, so under NON_NULL the relationships key is absent until setRelationships is
    // given a list; an empty list is still written as an empty array.
    @JsonProperty("relationships")
    private List<Relationship> relationships = null;
    
    // The field, getter and setter carry the same annotation, so all three map to the single JSON
    // key cardType.
    @JsonProperty("cardType")
    private String cardType;

    @JsonProperty("cardType")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("cardType")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    
    @JsonProperty("serviceContext")
    public String getServiceContext() {
        return serviceContext;
    }

    @JsonProperty("serviceContext")
    public void setServiceContext(String serviceContext) {
        this.serviceContext = serviceContext;
    }

    @JsonProperty("companyPrimaryLegalName")
    public String getCompanyPrimaryLegalName() {
        return companyPrimaryLegalName;
    }

    @JsonProperty("companyPrimaryLegalName")
    public void setCompanyPrimaryLegalName(String companyPrimaryLegalName) {
        this.companyPrimaryLegalName = companyPrimaryLegalName;
    }

    @JsonProperty("companyPrimaryTradeName")
    public String getCompanyPrimaryTradeName() {
        return companyPrimaryTradeName;
    }

    @JsonProperty("companyPrimaryTradeName")
    public void setCompanyPrimaryTradeName(String companyPrimaryTradeName) {
        this.companyPrimaryTradeName = companyPrimaryTradeName;
    }

    @JsonProperty("primaryWebsiteURL")
    public String getPrimaryWebsiteURL() {
        return primaryWebsiteURL;
    }

    @JsonProperty("primaryWebsiteURL")
    public void setPrimaryWebsiteURL(String primaryWebsiteURL) {
        this.primaryWebsiteURL = primaryWebsiteURL;
    }

    @JsonProperty("companyCity")
    public String getCompanyCity() {
        return companyCity;
    }

    @JsonProperty("companyCity")
    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    @JsonProperty("companyCountryCode")
    public String getCompanyCountryCode() {
        return companyCountryCode;
    }

    @JsonProperty("companyCountryCode")
    public void setCompanyCountryCode(String companyCountryCode) {
        this.companyCountryCode = companyCountryCode;
    }

    @JsonProperty("primaryContactEmail")
    public String getPrimaryContactEmail() {
        return primaryContactEmail;
    }

    @JsonProperty("primaryContactEmail")
    public void setPrimaryContactEmail(String primaryContactEmail) {
        this.primaryContactEmail = primaryContactEmail;
    }

    @JsonProperty("businessIdentificationType")
    public String getBusinessIdentificationType() {
        return businessIdentificationType;
    }

    @JsonProperty("businessIdentificationType")
    public void setBusinessIdentificationType(String businessIdentificationType) {
        this.businessIdentificationType = businessIdentificationType;
    }

    @JsonProperty("businessIdentificationValue")
    public String getBusinessIdentificationValue() {
        return businessIdentificationValue;
    }

    @JsonProperty("businessIdentificationValue")
    public void setBusinessIdentificationValue(String businessIdentificationValue) {
        this.businessIdentificationValue = businessIdentificationValue;
    }

    // Returns the stored list itself, so callers can add Relationship entries through it once a
    // list has been set; before that it returns null.
    @JsonProperty("relationships")
    public List<Relationship> getRelationships() {
        return relationships;
    }

    // Stores the caller's list reference as it is, so later changes to that list show up in the
    // serialized request.
    @JsonProperty("relationships")
    public void setRelationships(List<Relationship> relationships) {
        this.relationships = relationships;
    }

   
}
