/*
 * Pairs a tenant id with a keytab string as a registration result; both fields stay null until
 * their setters are called.
 */
package com.vmware.kdc.admin.media;

public class RegistrationResponse {
    private String tenantId;
    private String keytab;

    public RegistrationResponse() {
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getKeytab() {
        return keytab;
    }

    public void setKeytab(String keytab) {
        this.keytab = keytab;
    }
}
