/*
 * Wraps one externalClientId for a merchant's relationships list, serialized under that exact key
 * and left out of the JSON entirely when null.
 */
package com.elvevio.tokenize.wrapper.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "externalClientId"
})
public class Relationship {

    // With a null id, the object serializes as an empty JSON object, {}.
    @JsonProperty("externalClientId")
    private String externalClientId;

    @JsonProperty("externalClientId")
    public String getExternalClientId() {
        return externalClientId;
    }

    @JsonProperty("externalClientId")
    public void setExternalClientId(String externalClientId) {
        this.externalClientId = externalClientId;
    }

}
