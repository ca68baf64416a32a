/*
 * Carries a service registration request as a JWT. Its claims hold the service URL as subject, a
 * UUID token id as jti, and a microservice signature and certificate. Each accessor reads or
 * writes the one shared claims object, and asToken encodes the request through the base class.
 */
package com.vmware.kdc.admin.media;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.horizon.common.api.token.JWT;
import com.vmware.horizon.common.api.token.JWTClaims;
import com.vmware.horizon.common.api.token.JWTException;

import java.util.UUID;

public class RegistrationRequest extends JWT<RegistrationRequest.Claims> {
    /**
     * Builds the claims first, because setTokenId writes into them, then gives each new request a
     * random jti.
     */
    public RegistrationRequest() {
        claims = new Claims();
        setTokenId(UUID.randomUUID());
    }

    /**
     * this() runs first, so claims exist and hold a random jti before decodeJwt is handed this
     * object and the Claims type.
     */
    public RegistrationRequest(String token) throws JWTException {
        this();
        JWT.decodeJwt(token, this, Claims.class);
    }

    public String asToken() throws JWTException {
        return super.asString();
    }

    public String getServiceUrl() {
        return claims.getSubject();
    }

    public void setServiceUrl(String serviceUrl) {
        claims.setSubject(serviceUrl);
    }

    // JWT id
    public UUID getTokenId() {
        // UUID.fromString throws when jti is not UUID text, for example after decoding a token
        // whose jti is some other string.
        return UUID.fromString(claims.getJti());
    }
    /**
     * Stores the id as UUID text in jti, then calls clearSignature; a null tokenId throws
     * NullPointerException before either step.
     */
    public void setTokenId(UUID tokenId) {
        claims.setJti(tokenId.toString());
        clearSignature();
    }

    public String getMicroServiceSignature() {
        return claims.getMicroServiceSignature();
    }

    public void setMicroServiceSignature(String microServiceSignature) {
        claims.setMicroServiceSignature(microServiceSignature);
    }

    public String getMicroServiceCertificate() {
        return claims.getMicroServiceCertificate();
    }

    public void setMicroServiceCertificate(String microServiceCertificate) {
        claims.setMicroServiceCertificate(microServiceCertificate);
    }


    /**
     * NON_NULL leaves unset fields out of the JSON, and ignoreUnknown lets claims with extra
     * properties decode.
     */
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Claims extends JWTClaims {
        private String jti;
        private String microServiceSignature;
        private String microServiceCertificate;

        public String getJti() {
            return jti;
        }

        public void setJti(String jti) {
            this.jti = jti;
        }

        public String getMicroServiceSignature() {
            return microServiceSignature;
        }

        public void setMicroServiceSignature(String microServiceSignature) {
            this.microServiceSignature = microServiceSignature;
        }

        public String getMicroServiceCertificate() {
            return microServiceCertificate;
        }

        public void setMicroServiceCertificate(String microServiceCertificate) {
            this.microServiceCertificate = microServiceCertificate;
        }
    }
}
