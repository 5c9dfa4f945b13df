/*
 * Pairs a committed pose record (id, name, pose, type) with a pending-edit layer (nameEdit,
 * poseEdit, typeEdit, status, and the add flags). isChanged compares the name edit with the name
 * and checks the pose edit and status. clear discards the name and pose edits and resets isAdd and
 * status. clone gives the copy its own Pose2d objects, so editing a cloned pose leaves the
 * original untouched.
 */
package com.quanotra.longto.map.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 将Pose点的数据和名字一起封装成Bean
 */
public class PoseBean implements Serializable,Cloneable{
    /**
     * Not read or reset by clear, isChanged or clone.
     */
    public boolean isIllegal=false;
    private String id;//id号，唯一标识
    private String name;
    private Pose2d pose;
    private String nameEdit;
    private Pose2d poseEdit;
    private boolean status = true;
    private boolean isAdd = false;
    private boolean isFirstAdd = false;
    // 点、线、面、路径
    private int type = 3; // default
    /**
     * -1 marks no pending type edit; clear does not reset it, and isChanged ignores it.
     */
    private int typeEdit = -1;

    public PoseBean(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public PoseBean(String id, String name, Pose2d pose) {
        this.id = id;
        this.name = name;
        this.pose = pose;
    }

    public PoseBean(String id, String name, Pose2d pose, int type) {
        this.id = id;
        this.name = name;
        this.pose = pose;
        this.type = type;
    }

    /**
     * Leaves id null and copies the name and the widened coordinates.
     */
    public PoseBean(Pose pose){
        this.name = pose.getName();
        this.pose = new Pose2d(Float.valueOf(pose.getX()).doubleValue(),Float.valueOf(pose.getY()).doubleValue(),Float.valueOf(pose.getTheta()).doubleValue());
    }

    /**
     * Does not touch typeEdit, isFirstAdd or isIllegal.
     */
    public void clear() {
        nameEdit = null;
        poseEdit = null;
        isAdd = false;
        status = true;
    }

    @NonNull
    @Override
    public PoseBean clone() throws CloneNotSupportedException {
        // The shallow copy already shares the immutable Strings and copies the booleans and ints;
        // only the two mutable Pose2d references need replacing.
        PoseBean t = (PoseBean) super.clone();
        if (pose != null) {
            t.setPose(pose.clone());
        }
        if (poseEdit != null) {
            t.setPoseEdit(poseEdit.clone());
        }

        return t;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Pose2d getPose() {
        return pose;
    }

    public Pose2d getPoseEdit() {
        return poseEdit;
    }

    public String getNameEdit() {
        return nameEdit;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * A null nameEdit means the name is untouched, and status false counts as a change. For
     * example, nameEdit equal to name with poseEdit null and status true gives false; a non-null
     * nameEdit with a null name gives true.
     */
    public boolean isChanged() {
        if (nameEdit == null) {
            return poseEdit != null || !status;
        } else {
            return !nameEdit.equals(name) || poseEdit != null || !status;
        }
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setFirstAdd(boolean add) {
        isFirstAdd = add;
    }

    public boolean isFirstAdd() {
        return isFirstAdd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPose(Pose2d pose) {
        this.pose = pose;
    }

    public void setPoseEdit(Pose2d poseEdit) {
        this.poseEdit = poseEdit;
    }

    public void setNameEdit(String nameEdit) {
        this.nameEdit = nameEdit;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeEdit() {
        return typeEdit;
    }

    public void setTypeEdit(int typeEdit) {
        this.typeEdit = typeEdit;
    }

    @Override
    public String toString() {
        return "name = " + name + ", " + "Pose2d = " + pose;
    }
}
