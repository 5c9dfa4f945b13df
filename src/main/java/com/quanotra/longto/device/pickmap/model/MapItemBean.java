/*
 * Holds one map record. Its text fields default to the empty string and its numeric fields to 0,
 * so a getter returns null only after null is stored. MapAdapter reads the map id, names and
 * thumbnail URL to build a row, and PickMapVM gathers these beans from each page of MapListResult.
 * The mSelected flag is view state rather than record data: the adapter overwrites it on every
 * bind from its selectedMapId.
 */
package com.quanotra.longto.device.pickmap.model;

public final class MapItemBean {
    /**
     * Matched case-sensitively against the adapter's selectedMapId and usingMapId to decide
     * whether a row is selected and whether it is in use.
     */
    private String mapId = "";
    private Integer publicType = 0;
    private String description = "";
    private String publicTypeName = "";
    private String robotId = "";
    private String robotSn = "";
    private String resId = "";
    private String updatedTime = "";
    private String customerNickName = "";
    private String updatedBy = "";
    private Integer revision = 0;
    private String robotName = "";
    /**
     * May carry a query string; the adapter cuts everything from the first ? before loading, so
     * two URLs that differ only after it show the same image.
     */
    private String thumbnailDownloadUrl = "";
    private String thumbnailResId = "";
    private Integer useStatus = 0;
    private String companyId = "";
    /**
     * Shown after mapName and the adapter's separator in the row label.
     */
    private String secondaryName = "";
    private String createdBy = "";
    /**
     * First part of the row label; a null here shows as the text null.
     */
    private String mapName = "";
    private Integer useCount = 0;

    /**
     * Has no initial value, so it is false until the adapter binds the item.
     */
    private boolean mSelected;

    public final String getCompanyId() {
        return companyId;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getCustomerNickName() {
        return customerNickName;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Read by the adapter right after it sets the flag, to pick the row background and the dot
     * icon.
     */
    public final boolean getMSelected() {
        return mSelected;
    }

    public final String getMapId() {
        return mapId;
    }

    public final String getMapName() {
        return mapName;
    }

    public final Integer getPublicType() {
        return publicType;
    }

    public final String getPublicTypeName() {
        return publicTypeName;
    }

    public final String getResId() {
        return resId;
    }

    public final Integer getRevision() {
        return revision;
    }

    public final String getRobotId() {
        return robotId;
    }

    public final String getRobotName() {
        return robotName;
    }

    public final String getRobotSn() {
        return robotSn;
    }

    public final String getSecondaryName() {
        return secondaryName;
    }

    public final String getThumbnailDownloadUrl() {
        return thumbnailDownloadUrl;
    }

    public final String getThumbnailResId() {
        return thumbnailResId;
    }

    public final String getUpdatedBy() {
        return updatedBy;
    }

    public final String getUpdatedTime() {
        return updatedTime;
    }

    public final Integer getUseCount() {
        return useCount;
    }

    public final Integer getUseStatus() {
        return useStatus;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Any value set here is replaced on the next bind of this item.
     */
    public final void setMSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public final void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public final void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public final void setPublicType(Integer publicType) {
        this.publicType = publicType;
    }

    public final void setPublicTypeName(String publicTypeName) {
        this.publicTypeName = publicTypeName;
    }

    public final void setResId(String resId) {
        this.resId = resId;
    }

    public final void setRevision(Integer revision) {
        this.revision = revision;
    }

    public final void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public final void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public final void setRobotSn(String robotSn) {
        this.robotSn = robotSn;
    }

    public final void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    /**
     * Setting null makes the adapter treat the URL as empty and skip loading a thumbnail.
     */
    public final void setThumbnailDownloadUrl(String thumbnailDownloadUrl) {
        this.thumbnailDownloadUrl = thumbnailDownloadUrl;
    }

    public final void setThumbnailResId(String thumbnailResId) {
        this.thumbnailResId = thumbnailResId;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public final void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public final void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

}
