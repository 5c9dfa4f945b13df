/*
 * Parses one map message from a DataInputStream in two calls that must run in order on the same
 * stream. checkMap reads the three header bytes, and readData then reads the dimensions,
 * resolution, origin and a length-prefixed payload. A payload that starts with the zip signature
 * is stored as received. Any other payload is buffered whole, passed through ZipUtils.zip, and the
 * result is stored. The getters expose what was parsed, and printAll logs it once checkMap has
 * filled the header.
 */
package com.quanotra.longto.map.bean;

import android.util.Log;

import app.util.AppUtils;
import map.geo.ZipUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 地图返回数据
 */
public class MapData {
    private static final String TAG = MapData.class.getSimpleName();
    /**
     * 数据头，第一位
     */
    public static final int HEAD_FIRST = 0xaa;
    /**
     * 数据头，第二位
     */
    public static final int HEAD_SECOND = 0x55;
    /**
     * 消息类型，string
     */
    public static final int MSG_TYPE_STRING = 0x01;
    /**
     * 消息类型，机器人位置
     */
    public static final int MSG_TYPE_ROBOT_POSE = 0x02;
    /**
     * 消息类型，位置
     */
    public static final int MSG_TYPE_POSE = 0x03;
    /**
     * 消息类型，全局地图
     */
    public static final int MSG_TYPE_GLOBAL_MAP = 0x04;
    /**
     * 消息类型，全局路径
     */
    public static final int MSG_TYPE_GLOBAL_PATH = 0x05;
    /**
     * 消息类型，速度规划路径
     */
    public static final int MSG_TYPE_VELOCITY_PATH = 0x06;
    /**
     * 消息类型，点云
     */
    public static final int MSG_TYPE_POINT_CLOUD = 0x07;
    /**
     * 消息类型，点各种线段操作
     */
    public static final int MSG_TYPE_LINES = 0x08;
    /**
     * 消息类型，局部路径
     */
    public static final int MSG_TYPE_LOCAL_PATH = 0x09;
    /**
     * 消息类型，目标点
     */
    public static final int MSG_TYPE_GOAL = 0x0B;
    /**
     * 消息类型，定位
     */
    public static final int MSG_TYPE_ESTIMATE = 0x0C;
    /**
     * 消息类型，方差角
     */
    public static final int MSG_TYPE_POSE_COVARIANCE = 0x0D;
    /**
     * 消息类型，局部地图
     */
    public static final int MSG_TYPE_LOCAL_MAP = 0x0E;

    /// MSG 消息类型，具体点
    public static final int MSG_TYPE_POINT = 0x65;
    /// MSG 消息类型，方向
    public static final int MSG_TYPE_QUATERNION = 0x66;

    // 头数据长度
    public static final int HEADER_BUF_LEN = 43;
    // 最大一次读取数据长度
    public static final int MAX_BUF_LEN = 4096;
    // ZIP头占位长度
    public static final int ZIP_HEADER_LEN = 4;

    /**
     * Set only by checkMap, to 0x04 (global map) or 0x0E (local map).
     */
    private int type;
    private int width;
    private int height;
    private double resolution;
    private double originalX;
    private double originalY;
    /**
     * Assigned by readData once the whole payload has been read, even when the final length check
     * then fails; getData throws NullPointerException before that.
     */
    private byte[] data;
    /**
     * Holds the bytes checkMap has accepted so far; printAll indexes all three, so calling it
     * before checkMap throws NullPointerException.
     */
    private byte[] header;

    /**
     * Masking with 0xFF stops sign extension, so (byte) 0xaa prints as "aa" and not "ffffffaa".
     */
    private String byteToHexString(byte b) {
        return Integer.toHexString(b & 0xFF);
    }

    /**
     * Reads one byte at a time and returns false on the first mismatch, leaving the stream just
     * past that byte with no resync; a -1 from end of stream also fails.
     */
    public boolean checkMap(DataInputStream inputStream) throws IOException {
        header = new byte[3];
        int tmp = inputStream.read();
        if (tmp != HEAD_FIRST) return false;
        header[0] = (byte) tmp;
        tmp = inputStream.read();
        if (tmp != HEAD_SECOND) return false;
        header[1] = (byte) tmp;
        tmp = inputStream.read();
        if (tmp != MSG_TYPE_GLOBAL_MAP && tmp != MSG_TYPE_LOCAL_MAP) {
            return false;
        }
        header[2] = (byte) tmp;
        type = tmp;
        return true;
    }

    public byte[] getContentData() {
        return contentData;
    }

    private byte[] contentData;

    /**
     * Returns a copy, so callers cannot change the stored payload.
     */
    public byte[] getData() {
        return data.clone();
    }

    public int getHeight() {
        return height;
    }

    public double getOriginalX() {
        return originalX;
    }

    public double getOriginalY() {
        return originalY;
    }

    public double getResolution() {
        return resolution;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void printAll() {
        Log.d(TAG, "Map message receive" +
                "header[0]:" + byteToHexString(header[0]) +
                ",header[1]:" + byteToHexString(header[1]) +
                ",header[2]:" + header[2] +
                ",width:" + width +
                ",height:" + height +
                ",resolution:" + resolution +
                ",originalX:" + originalX +
                ",originalY:" + originalY);
    }

    /**
     * Reads big-endian two ints, three doubles and one long, which is 4+4+8+8+8+8 = 40 bytes; with
     * the 3 bytes from checkMap that makes HEADER_BUF_LEN of 43. Returns true only when the stored
     * payload length matches the expected length.
     */
    public boolean readData(DataInputStream inputStream) {
        ByteArrayOutputStream contentData = null;
        DataOutputStream contentStream = null;
        ByteArrayOutputStream cContent = null;
        try {
            contentData = new ByteArrayOutputStream();
            contentStream = new DataOutputStream(contentData);
            width = inputStream.readInt();
            height = inputStream.readInt();
            resolution = inputStream.readDouble();
            originalX = inputStream.readDouble();
            originalY = inputStream.readDouble();
            // The declared length includes the 4 signature bytes, so only contentLen - 4 bytes
            // remain after them.
            long contentLen = inputStream.readLong();
            byte[] buf = new byte[MAX_BUF_LEN];

            // 检查 zip 头
            long leftLen = contentLen - ZIP_HEADER_LEN;
            // Blocks until exactly 4 bytes arrive and throws EOFException if the stream ends
            // first; these 4 bytes are read even when contentLen is below 4.
            inputStream.readFully(buf, 0, ZIP_HEADER_LEN);

            // These are the standard zip local file header bytes "PK\3\4".
            if (buf[0] == 'P' && buf[1] == 'K' && buf[2] == 3 && buf[3] == 4) {
                contentData.write(buf, 0, ZIP_HEADER_LEN);
            } else {
                // A non-zip payload goes into its own buffer so it can be passed whole to
                // ZipUtils, leaving contentData empty until then.
                cContent = new ByteArrayOutputStream();
                cContent.write(buf, 0, ZIP_HEADER_LEN);
            }

            while (leftLen > 0) {
                // 每一次 read 的长度
                int readLen = (int) (leftLen < MAX_BUF_LEN ? leftLen : MAX_BUF_LEN);
                // read may return fewer bytes than requested, so the loop subtracts the actual
                // count. A -1 means the stream ended early and returns false, with finally still
                // closing the buffers.
                long curReadLen = inputStream.read(buf, 0, readLen);
                if (curReadLen == -1) return false;

                if (cContent != null) {
                    cContent.write(buf, 0, (int) curReadLen);
                } else {
                    contentData.write(buf, 0, (int) curReadLen);
                }
                leftLen -= curReadLen;
            }

            if (cContent != null) {
                cContent.flush();

                // 非 zip 头的数据经 ZipUtils 处理后写入，长度以处理结果为准
                buf = ZipUtils.zip(cContent.toByteArray());
                // The expected length is replaced with the length of the ZipUtils result, so the
                // check below compares against the stored bytes.
                contentLen = buf.length;
                contentData.write(buf, 0, buf.length);
            }

            contentData.flush();
            data = contentData.toByteArray();
            // For a zip payload the lengths differ only when contentLen is under 4; for example,
            // contentLen 2 skips the loop and leaves 4 stored bytes, so readData returns false.
            if (data.length == contentLen) return true;

            Log.d(TAG, "Map message receive data length : " + data.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            AppUtils.closeQuietly(cContent);
            AppUtils.closeQuietly(contentStream);
            AppUtils.closeQuietly(contentData);
        }

        return false;
    }
}
