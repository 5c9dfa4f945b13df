/*
 * Holds descriptive fields for one map, mostly strings plus a few boxed numbers and a boxed
 * editing flag, through plain getters and setters. The no-argument constructor gives every field a
 * non-null default, so a freshly built bean never returns null. A getter returns null only after a
 * setter is passed null. The setters do no validation or trimming.
 */
package com.quanotra.longto.device.main.model;

public final class MapDetailBean {
    private String companyId;
    private String createdBy;
    private String createdTime;
    private String description;
    private String downloadUrl;
    /**
     * This is a boxed Boolean, so it holds null if setEditing(null) is called, and unboxing the
     * result of isEditing() would then throw NullPointerException.
     */
    private Boolean isEditing;
    private String mapId;
    private String mapName;
    private String mmsName;
    /**
     * Kept alongside publicTypeName, but nothing here keeps the code and its name in step, so
     * setting one leaves the other unchanged.
     */
    private Integer publicType;
    private String publicTypeName;
    private String resId;
    private String resourceGroupId;
    /**
     * Boxed like publicType and useCount, and each of the three defaults to 0 rather than null.
     */
    private Integer revision;
    private String robotId;
    private String secondaryName;
    private String thumbnailResId;
    private String thumbnailUrl;
    private String updatedBy;
    private String updatedTime;
    private Integer useCount;
    private String useStatus;

    /**
     * Every String becomes empty, the three Integer fields become 0 and isEditing becomes false,
     * so callers can read any field without a null check right after construction.
     */
    public MapDetailBean() {
        this.mapId = "";
        this.resId = "";
        this.robotId = "";
        this.companyId = "";
        this.mapName = "";
        this.secondaryName = "";
        this.publicType = 0;
        this.thumbnailResId = "";
        this.description = "";
        this.revision = 0;
        this.createdBy = "";
        this.createdTime = "";
        this.updatedBy = "";
        this.updatedTime = "";
        this.resourceGroupId = "";
        this.thumbnailUrl = "";
        this.downloadUrl = "";
        this.isEditing = false;
        this.useCount = 0;
        this.useStatus = "";
        this.mmsName = "";
        this.publicTypeName = "";
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getMapId() {
        return this.mapId;
    }

    public final String getMapName() {
        return this.mapName;
    }

    public final String getMmsName() {
        return this.mmsName;
    }

    /**
     * Returns the boxed value, so assigning it to an int throws if setPublicType(null) was called.
     */
    public final Integer getPublicType() {
        return this.publicType;
    }

    public final String getPublicTypeName() {
        return this.publicTypeName;
    }

    public final String getResId() {
        return this.resId;
    }

    public final String getResourceGroupId() {
        return this.resourceGroupId;
    }

    /**
     * revision starts at 0; the bean stores whatever number a setter supplies and never increments
     * it itself.
     */
    public final Integer getRevision() {
        return this.revision;
    }

    public final String getRobotId() {
        return this.robotId;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final String getThumbnailResId() {
        return this.thumbnailResId;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final Integer getUseCount() {
        return this.useCount;
    }

    public final String getUseStatus() {
        return this.useStatus;
    }

    /**
     * This getter for isEditing uses the is-prefix form, and its setter is setEditing rather than
     * setIsEditing.
     */
    public final Boolean isEditing() {
        return this.isEditing;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * The URL string is stored as is, with no format check.
     */
    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setEditing(Boolean isEditing) {
        this.isEditing = isEditing;
    }

    public final void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public final void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public final void setMmsName(String mmsName) {
        this.mmsName = mmsName;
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

    public final void setResourceGroupId(String resourceGroupId) {
        this.resourceGroupId = resourceGroupId;
    }

    /**
     * Accepts null, after which getRevision returns null despite the 0 default.
     */
    public final void setRevision(Integer revision) {
        this.revision = revision;
    }

    public final void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public final void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public final void setThumbnailResId(String thumbnailResId) {
        this.thumbnailResId = thumbnailResId;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Stores the count as given, accepting negative values and null without checks.
     */
    public final void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public final void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
