/*
 * Holds one dictionary entry as three strings (a value, a code and a translated code) that can be
 * passed between Android components in a Parcel. writeToParcel and the Parcel constructor handle
 * the fields in the same fixed order, value, code, translate code, and the runtime rebuilds
 * instances through the CREATOR field, so those three pieces must change together.
 */
package com.quanotra.longto.common.dictionary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 台账字典实体
 */
public final class DictionaryBean implements Parcelable {


    /**
     * All three fields start as empty strings, so a bean from the no-argument constructor returns
     * "" rather than null; unparcelling can still store null if null was written.
     */
    private String dictValue = "";
    private String dictCode = "";
    private String dictTranslateCode = "";

    public DictionaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(dictValue);
        parcel.writeString(dictCode);
        parcel.writeString(dictTranslateCode);
    }

    public DictionaryBean(Parcel parcel) {
        this();
        // The read order must match writeToParcel exactly, because the strings carry no tags and a
        // swap would put the code into the value field.
        dictValue = parcel.readString();
        dictCode = parcel.readString();
        dictTranslateCode = parcel.readString();
    }

    /**
     * dictValue keeps its empty-string default in this constructor.
     */
    public DictionaryBean(String dictCode, String dictTranslateCode) {
        this();
        this.dictCode = dictCode;
        this.dictTranslateCode = dictTranslateCode;
    }

    /**
     * Android finds this public static field named CREATOR when unparcelling, so it must keep this
     * name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<DictionaryBean> {
        private CREATOR() {
        }

        @Override
        public DictionaryBean createFromParcel(Parcel parcel) {
            return new DictionaryBean(parcel);
        }

        @Override
        public DictionaryBean[] newArray(int size) {
            return new DictionaryBean[size];
        }
    }

    public final String getDictCode() {
        return dictCode;
    }

    public final String getDictTranslateCode() {
        return dictTranslateCode;
    }


    public final void setDictCode(String string) {
        dictCode = string;
    }

    public final void setDictTranslateCode(String string) {
        dictTranslateCode = string;
    }

    public final String getDictValue() {
        return dictValue;
    }

    public final void setDictValue(String string) {
        dictValue = string;
    }

}
