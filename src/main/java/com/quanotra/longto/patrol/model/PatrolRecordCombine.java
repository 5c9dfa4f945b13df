/*
 * Same shape as PatrolDetailCombine but wrapping a RecordDetail: a result code and message, one
 * detail object and two separate lists of PatrolMusic, each set and read on its own. Code starts
 * at 0 and every reference field at null until its setter runs. The getters return the stored
 * objects directly.
 */
package com.quanotra.longto.patrol.model;

import java.util.List;

public class PatrolRecordCombine {

    private int code;
    private String msg;
    private RecordDetail mDetail;
    private List<PatrolMusic> mAlertMusic;
    private List<PatrolMusic> mParadeMusic;

    public List<PatrolMusic> getAlertMusic() {
        return mAlertMusic;
    }

    public int getCode() {
        return code;
    }

    public RecordDetail getDetail() {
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

    public void setDetail(RecordDetail mDetail) {
        this.mDetail = mDetail;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParadeMusic(List<PatrolMusic> mParadeMusic) {
        this.mParadeMusic = mParadeMusic;
    }
}
