/*
 * Wraps a list of TenantVersionInfo entries in an object with a single list property.
 */
package com.vmware.kdc.admin.media;

import java.util.ArrayList;
import java.util.List;

public class TenantVersionInfoList {
    private List<TenantVersionInfo> tenantVersionInfoList;

    /**
     * Starts with an empty ArrayList, so a fresh instance returns a list rather than null.
     */
    public TenantVersionInfoList() {
        tenantVersionInfoList = new ArrayList<>();
    }

    /**
     * Keeps the given reference as is, so later changes to the caller's list show here, and a null
     * argument leaves the field null.
     */
    public TenantVersionInfoList(List<TenantVersionInfo> tenantVersionInfoList) {
        this.tenantVersionInfoList = tenantVersionInfoList;
    }

    public List<TenantVersionInfo> getTenantVersionInfoList() {
        return tenantVersionInfoList;
    }

    public void setTenantVersionInfoList(List<TenantVersionInfo> tenantVersionInfoList) {
        this.tenantVersionInfoList = tenantVersionInfoList;
    }
}
