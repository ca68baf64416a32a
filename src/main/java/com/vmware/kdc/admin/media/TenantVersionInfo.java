/*
 * A mutable bean pairing a tenant id with its version; its no-argument constructor and setters let
 * Jackson rebuild it from JSON, and an unset version reads as 0.
 */
package com.vmware.kdc.admin.media;

public class TenantVersionInfo {
    private String tenantId;
    private int tenantVersion;

    public TenantVersionInfo() {
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getTenantVersion() {
        return tenantVersion;
    }

    public void setTenantVersion(int tenantVersion) {
        this.tenantVersion = tenantVersion;
    }
}
