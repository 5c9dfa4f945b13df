/*
 * Holds one consumable as returned by the list request. The strings default to "" and the counts
 * to 0. The adapter shows the name and icon URL, computes used time as lifetime minus remaining,
 * and sizes and colors the indicator by remaining divided by lifetime.
 */
package com.quanotra.longto.device.settings.consumables.model;

public final class ConsumablesBean {

    private String rcrId = "";
    private String consumableName = "";
    /**
     * Divisor of the adapter's remaining ratio, so 0 yields Infinity or NaN there.
     */
    private int consumableLifetime;
    private int remainingUsageTime;
    private String downloadUrl = "";

    public final int getConsumableLifetime() {
        return consumableLifetime;
    }

    public final String getConsumableName() {
        return consumableName;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getRcrId() {
        return rcrId;
    }

    public final int getRemainingUsageTime() {
        return remainingUsageTime;
    }

    public final void setConsumableLifetime(int consumableLifetime) {
        this.consumableLifetime = consumableLifetime;
    }

    public final void setConsumableName(String consumableName) {
        this.consumableName = consumableName;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setRcrId(String rcrId) {
        this.rcrId = rcrId;
    }

    public final void setRemainingUsageTime(int remainingUsageTime) {
        this.remainingUsageTime = remainingUsageTime;
    }
}
