/*
 * Builds a registration request, turns it into a token with asToken and parses that token back
 * through the token constructor, printing both. It then prints the JSON that one Jackson
 * ObjectMapper writes for a registration response, a TenantData and a list of two tenant versions.
 * The setters must run before asToken, because the token is built from the fields set at that
 * moment.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.kdc.admin.media.*;
import java.util.List;

public class MediaExample {
    public static void main(String[] args) throws Exception {
        RegistrationRequest request = new RegistrationRequest();
        request.setServiceUrl("https://service.example/kdc");
        request.setMicroServiceSignature("signature");
        request.setMicroServiceCertificate("certificate");
        String token = request.asToken();
        System.out.println("token: " + token);

        RegistrationRequest read = new RegistrationRequest(token);
        // The token id was never set here, so the printed value is whatever the token held when it
        // was built.
        System.out.println("read back: " + read.getServiceUrl() + " " + read.getTokenId() + " "
                + read.getMicroServiceSignature() + " " + read.getMicroServiceCertificate());

        ObjectMapper mapper = new ObjectMapper();
        RegistrationResponse response = new RegistrationResponse();
        response.setTenantId("tenant-1");
        response.setKeytab("keytab");
        System.out.println(mapper.writeValueAsString(response));
        // The arguments map, in order, to tenant version 1, CA certificate list PEM, OCSP enabled,
        // OCSP signing certificate PEM and send-OCSP-nonce false, as MediaJsonTest reads them
        // back.
        System.out.println(mapper.writeValueAsString(new TenantData(1, "ca-pem", true, "ocsp-pem", false)));

        TenantVersionInfo first = new TenantVersionInfo();
        first.setTenantId("tenant-1");
        first.setTenantVersion(1);
        TenantVersionInfo second = new TenantVersionInfo();
        second.setTenantId("tenant-2");
        second.setTenantVersion(2);
        System.out.println(mapper.writeValueAsString(new TenantVersionInfoList(List.of(first, second))));
    }
}
