/*
 * Mutable record for one media item: download URL, name, resource id, two related ids and an
 * integer type, with two booleans, selected and edit mode, kept alongside. All data fields accept
 * null. The no-argument constructor instead starts them at empty strings and type 0.
 */
package com.quanotra.longto.patrol.model;

import org.jetbrains.annotations.Nullable;

public final class PatrolMedia {

    /**
     * These two flags are separate from the item's data, and the no-argument constructor sets both
     * to false.
     */
    private boolean mEditMode;
    private boolean mSelected;
    private String downloadUrl;
    private String name;
    private String resourceId;
    private String rtId;
    private String rtdId;
    private Integer type;

    /**
     * Assigns each argument as given, with no null or range check. The flag arguments come in the
     * order selected, then edit mode, which is the reverse of the field order above.
     */
    public PatrolMedia(@Nullable String downloadUrl, @Nullable String name, @Nullable String resourceId, @Nullable String rtId, @Nullable String rtdId, @Nullable Integer type, boolean mSelected, boolean mEditMode) {
        super();
        this.downloadUrl = downloadUrl;
        this.name = name;
        this.resourceId = resourceId;
        this.rtId = rtId;
        this.rtdId = rtdId;
        this.type = type;
        this.mSelected = mSelected;
        this.mEditMode = mEditMode;
    }

    public PatrolMedia() {
        // Delegates to the full constructor, so both constructors initialise the fields in one
        // place.
        this("", "", "", "", "", 0, false, false);
    }

    @Nullable
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(@Nullable String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final boolean getMEditMode() {
        return this.mEditMode;
    }

    public final void setMEditMode(boolean mEditMode) {
        this.mEditMode = mEditMode;
    }

    public final boolean getMSelected() {
        return this.mSelected;
    }

    public final void setMSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getResourceId() {
        return this.resourceId;
    }

    public final void setResourceId(@Nullable String resourceId) {
        this.resourceId = resourceId;
    }

    @Nullable
    public final String getRtId() {
        return this.rtId;
    }

    public final void setRtId(@Nullable String rtId) {
        this.rtId = rtId;
    }

    @Nullable
    public final String getRtdId() {
        return this.rtdId;
    }

    public final void setRtdId(@Nullable String rtdId) {
        this.rtdId = rtdId;
    }

    /**
     * Boxed Integer: it is 0 after the no-argument constructor, but it may be null after the full
     * constructor or after setType(null).
     */
    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
