/*
 * Bundles a result code and message with one PatrolDetail and two separate lists of PatrolMusic,
 * each set and read on its own. No field has a default beyond Java's, so code is 0 and the
 * message, detail and both lists are null until their setters run. The getters return the stored
 * list objects themselves, not copies.
 */
package com.quanotra.longto.patrol.model;

import java.util.List;

public class PatrolDetailCombine {

    private int code;
    private String msg;
    private PatrolDetail mDetail;
    private List<PatrolMusic> mAlertMusic;
    private List<PatrolMusic> mParadeMusic;

    public List<PatrolMusic> getAlertMusic() {
        return mAlertMusic;
    }

    public int getCode() {
        return code;
    }

    public PatrolDetail getDetail() {
        return mDetail;
    }

    public String getMsg() {
        return msg;
    }

    public List<PatrolMusic> getParadeMusic() {
        return mParadeMusic;
    }

    public void setAlertMusic(List<PatrolMusic> mAlertMusic) {
        this.mAlertMusic = mAlertMusic;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(PatrolDetail mDetail) {
        this.mDetail = mDetail;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParadeMusic(List<PatrolMusic> mParadeMusic) {
        this.mParadeMusic = mParadeMusic;
    }
}
