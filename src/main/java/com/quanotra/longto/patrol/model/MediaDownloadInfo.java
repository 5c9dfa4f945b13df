/*
 * Plain record of one downloadable resource: identifiers, a type code, the source URL, the local
 * file path, a state code and two byte counts, all in public, mutable fields. Instances come
 * either from the full constructor or from copy, which duplicates an existing record field by
 * field.
 */
package com.quanotra.longto.patrol.model;

public class MediaDownloadInfo {
    public int mId; // ID
    public String mRobotId; // 机器人ID
    public String mCloudName;
    public String mRtId; // RT_ID
    public String mRtdId; // RTD_ID
    public int mType = 0; // 资源类型
    public String mUrl; // URL
    public String mFilePath; // 文件路径
    public int mState; // 状态
    public long mLoaded; // 已下载的文件大小
    public long mContentLength; // 文件大小

    /**
     * Kept empty and private so that only copy(src) can create a blank instance, which copy then
     * fills in completely.
     */
    private MediaDownloadInfo() {

    }

    public MediaDownloadInfo(int id, String robotId, String cloudName, String rtId, String rtdId, int type, String url, String filePath, int state, long loaded, long contentLength) {
        mId = id;
        mRobotId = robotId;
        mCloudName = cloudName;
        mRtId = rtId;
        mRtdId = rtdId;
        mType = type;
        mUrl = url;
        mFilePath = filePath;
        mState = state;
        mLoaded = loaded;
        mContentLength = contentLength;
    }


    public static MediaDownloadInfo copy(MediaDownloadInfo src) {
        return copy(src, new MediaDownloadInfo());
    }

    /**
     * Overwrites every field of dest with the value from src and returns dest. Strings are shared
     * by reference, not duplicated. A null src or dest throws NullPointerException on the first
     * field access.
     */
    public static MediaDownloadInfo copy(MediaDownloadInfo src, MediaDownloadInfo dest) {
        dest.mId = src.mId;
        dest.mRobotId = src.mRobotId;
        dest.mCloudName = src.mCloudName;
        dest.mRtId = src.mRtId;
        dest.mRtdId = src.mRtdId;
        dest.mType = src.mType;
        dest.mUrl = src.mUrl;
        dest.mFilePath = src.mFilePath;
        dest.mState = src.mState;
        dest.mLoaded = src.mLoaded;
        dest.mContentLength = src.mContentLength;
        return dest;
    }
}
