// Stand-in for the token library, which no registry serves: only what this project calls.
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Compact JWT: base64url header, claims and signature, dot-separated. Without a signature it is
 * the unsecured form, header {"alg":"none"} and an empty signature part.
 */
public class JWT<C extends JWTClaims> {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String UNSIGNED_HEADER = encode("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8));

    protected C claims;
    private String header = UNSIGNED_HEADER;
    private String signature = "";

    public static <C extends JWTClaims> void decodeJwt(String token, JWT<C> jwt, Class<C> claimsClass)
            throws JWTException {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new JWTException("A compact JWT has three parts, not " + parts.length, null);
        }
        Base64.Decoder decoder = Base64.getUrlDecoder();
        try {
            decoder.decode(parts[0]);
            decoder.decode(parts[2]);
            jwt.claims = MAPPER.readValue(decoder.decode(parts[1]), claimsClass);
        } catch (IllegalArgumentException | IOException e) {
            throw new JWTException("Malformed JWT", e);
        }
        jwt.header = parts[0];
        jwt.signature = parts[2];
    }

    public String asString() throws JWTException {
        try {
            return header + "." + encode(MAPPER.writeValueAsBytes(claims)) + "." + signature;
        } catch (JsonProcessingException e) {
            throw new JWTException("Claims cannot be written", e);
        }
    }

    public void clearSignature() {
        header = UNSIGNED_HEADER;
        signature = "";
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
