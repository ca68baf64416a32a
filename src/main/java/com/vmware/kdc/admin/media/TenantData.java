/*
 * Holds one tenant's certificate settings as a plain bean. It keeps a version number, a PEM string
 * listing CA certificates, whether OCSP is enabled, the OCSP signing certificate in PEM, and
 * whether an OCSP nonce is sent. Each field has its own getter and setter, with no checks between
 * them.
 */
package com.vmware.kdc.admin.media;

public class TenantData {
    private int tenantVersion;
    private String caCertificateListPem;
    private boolean enableOcsp;
    private String ocspSigningCertificatePem;
    private boolean sendOcspNonce;

    /**
     * Leaves version at 0, both flags false and both PEM strings null until the setters run.
     */
    public TenantData() {
    }

    /**
     * Takes the five values in field declaration order, with each boolean placed after the string
     * it relates to.
     */
    public TenantData(int tenantVersion, String caCertificateListPem, boolean enableOcsp,
                      String ocspSigningCertificatePem, boolean sendOcspNonce) {
        this.tenantVersion = tenantVersion;
        this.caCertificateListPem = caCertificateListPem;
        this.enableOcsp = enableOcsp;
        this.ocspSigningCertificatePem = ocspSigningCertificatePem;
        this.sendOcspNonce = sendOcspNonce;
    }

    public boolean isSendOcspNonce() {
        return sendOcspNonce;
    }

    public void setSendOcspNonce(boolean sendOcspNonce) {
        this.sendOcspNonce = sendOcspNonce;
    }

    public String getOcspSigningCertificatePem() {
        return ocspSigningCertificatePem;
    }

    public void setOcspSigningCertificatePem(String ocspSigningCertificatePem) {
        this.ocspSigningCertificatePem = ocspSigningCertificatePem;
    }

    public boolean isEnableOcsp() {
        return enableOcsp;
    }

    public void setEnableOcsp(boolean enableOcsp) {
        this.enableOcsp = enableOcsp;
    }

    public String getCaCertificateListPem() {
        return caCertificateListPem;
    }

    public void setCaCertificateListPem(String caCertificateListPem) {
        this.caCertificateListPem = caCertificateListPem;
    }

    public int getTenantVersion() {
        return tenantVersion;
    }

    public void setTenantVersion(int tenantVersion) {
        this.tenantVersion = tenantVersion;
    }
}
