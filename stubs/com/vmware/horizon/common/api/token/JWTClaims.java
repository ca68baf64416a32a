// Stand-in for the token library, which no registry serves: only what this project calls.
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registered claims; only the subject is used.
 */
public class JWTClaims {
    @JsonProperty("sub")
    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
