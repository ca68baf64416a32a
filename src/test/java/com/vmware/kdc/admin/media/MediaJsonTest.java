/*
 * Checks that the tenant media types survive a Jackson write-then-read cycle with every field
 * intact. Each test builds a value, passes it through roundTrip and compares the fields of the
 * copy. A test passes only if the type both writes its fields to JSON and can be rebuilt from that
 * JSON.
 */
package com.vmware.kdc.admin.media;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.jupiter.api.Test;

class MediaJsonTest {
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Writes the body to a JSON string with the shared mapper, then reads that string back as the
     * requested class.
     */
    private <T> T roundTrip(Object body, Class<T> type) throws Exception {
        return mapper.readValue(mapper.writeValueAsString(body), type);
    }

    @Test
    void registrationResponseRoundTrip() throws Exception {
        RegistrationResponse response = new RegistrationResponse();
        response.setTenantId("tenant-1");
        response.setKeytab("KEYTAB");
        RegistrationResponse read = roundTrip(response, RegistrationResponse.class);
        assertEquals("tenant-1", read.getTenantId());
        assertEquals("KEYTAB", read.getKeytab());
    }

    @Test
    void tenantDataRoundTrip() throws Exception {
        // The arguments map, in order, to version 3, CA list, OCSP on, OCSP signing certificate
        // and nonce off. Using mixed booleans shows the two flags are not swapped.
        TenantData read = roundTrip(new TenantData(3, "CA PEM", true, "OCSP PEM", false), TenantData.class);
        assertEquals(3, read.getTenantVersion());
        assertEquals("CA PEM", read.getCaCertificateListPem());
        assertTrue(read.isEnableOcsp());
        assertEquals("OCSP PEM", read.getOcspSigningCertificatePem());
        assertFalse(read.isSendOcspNonce());
    }

    @Test
    void tenantVersionInfoListRoundTrip() throws Exception {
        // The no-argument constructor must give an empty list rather than null.
        assertEquals(List.of(), new TenantVersionInfoList().getTenantVersionInfoList());
        TenantVersionInfo first = new TenantVersionInfo();
        first.setTenantId("a");
        first.setTenantVersion(1);
        TenantVersionInfo second = new TenantVersionInfo();
        second.setTenantId("b");
        second.setTenantVersion(2);

        List<TenantVersionInfo> read = roundTrip(new TenantVersionInfoList(List.of(first, second)),
                TenantVersionInfoList.class).getTenantVersionInfoList();
        // The indexed checks also confirm that element order survives the round trip.
        assertEquals(2, read.size());
        assertEquals("a", read.get(0).getTenantId());
        assertEquals(1, read.get(0).getTenantVersion());
        assertEquals("b", read.get(1).getTenantId());
        assertEquals(2, read.get(1).getTenantVersion());
    }
}
