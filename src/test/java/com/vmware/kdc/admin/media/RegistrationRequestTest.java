/*
 * Checks how RegistrationRequest maps onto JWT claims: sub holds the service URL, jti the token
 * id, and named claims hold the certificate and signature. A parsed token keeps its header and
 * signature part until setTokenId changes the jti. After that, asToken gives the unsigned form.
 */
package com.vmware.kdc.admin.media;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.horizon.common.api.token.JWTException;
import java.util.Base64;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class RegistrationRequestTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The limit of -1 keeps a trailing empty part, so an unsigned token such as "h.c." splits into
     * three parts, not two.
     */
    private static String[] parts(String token) {
        return token.split("\\.", -1);
    }

    /**
     * Decodes only the middle, claims part, as JSON.
     */
    private static JsonNode claims(String token) throws Exception {
        return MAPPER.readTree(Base64.getUrlDecoder().decode(parts(token)[1]));
    }

    /**
     * Builds a three-part token with an RS256 header, the given claims and a fixed signature part,
     * so parsing can be tested without a real signer.
     */
    private static String token(String claimsJson) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "."
                + encoder.encodeToString(claimsJson.getBytes()) + ".c2lnbmVk";
    }

    @Test
    void issuesTokenWithSubjectAndRandomJti() throws Exception {
        RegistrationRequest request = new RegistrationRequest();
        request.setServiceUrl("https://svc.example/kdc");
        request.setMicroServiceCertificate("CERT");

        JsonNode claims = claims(request.asToken());
        assertEquals("https://svc.example/kdc", claims.get("sub").asText());
        assertEquals(request.getTokenId().toString(), claims.get("jti").asText());
        assertEquals("CERT", claims.get("microServiceCertificate").asText());
        // The signature was never set, so asToken must leave that claim out rather than write it
        // empty.
        assertFalse(claims.has("microServiceSignature"));
        // Each new request gets its own token id.
        assertNotEquals(request.getTokenId(), new RegistrationRequest().getTokenId());
    }

    @Test
    void readsTokenAndNewJtiClearsSignature() throws Exception {
        UUID jti = UUID.randomUUID();
        // The extra "other" claim checks that unknown claims do not stop parsing.
        RegistrationRequest request = new RegistrationRequest(token("{\"sub\":\"https://svc\",\"jti\":\"" + jti
                + "\",\"microServiceSignature\":\"SIG\",\"microServiceCertificate\":\"CERT\",\"other\":1}"));
        assertEquals("https://svc", request.getServiceUrl());
        assertEquals(jti, request.getTokenId());
        assertEquals("SIG", request.getMicroServiceSignature());
        assertEquals("CERT", request.getMicroServiceCertificate());
        // When nothing has changed, asToken reproduces the parsed signature part as it was.
        assertEquals("c2lnbmVk", parts(request.asToken())[2]);

        UUID newJti = UUID.randomUUID();
        // Changing the jti makes the old signature stale, so the next token must carry an "alg" of
        // "none" and an empty signature part.
        request.setTokenId(newJti);
        String[] parts = parts(request.asToken());
        assertEquals("{\"alg\":\"none\"}", new String(Base64.getUrlDecoder().decode(parts[0])));
        assertEquals("", parts[2]);
        assertEquals(newJti.toString(), claims(request.asToken()).get("jti").asText());
    }

    @Test
    void rejectsMalformedTokenAndNonUuidJti() throws Exception {
        // "not.a-token" splits into two parts, and "not json" fails when the claims are read. Both
        // must surface as JWTException.
        assertThrows(JWTException.class, () -> new RegistrationRequest("not.a-token"));
        assertThrows(JWTException.class, () -> new RegistrationRequest(token("not json")));

        // A jti that is not a UUID is accepted while parsing; the error comes only when getTokenId
        // is called.
        RegistrationRequest request = new RegistrationRequest(token("{\"jti\":\"abc\"}"));
        assertThrows(IllegalArgumentException.class, request::getTokenId);
    }
}
