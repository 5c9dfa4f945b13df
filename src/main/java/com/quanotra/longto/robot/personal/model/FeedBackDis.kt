/*
 * Moves the types and degrees lists of DictionaryBean through a Parcel as two serialized values,
 * and CREATOR rebuilds the object from them.
 */
package com.quanotra.longto.robot.personal.model

import android.os.Parcel
import android.os.Parcelable
import com.quanotra.longto.common.dictionary.model.DictionaryBean

class FeedBackDis() : Parcelable {
    var types = arrayListOf<DictionaryBean>()
    var degrees = arrayListOf<DictionaryBean>()

    /**
     * Values are read in the order writeToParcel wrote them, types then degrees; swapping either
     * side would fill the wrong list.
     */
    constructor(parcel: Parcel) : this() {
        val arr1 = parcel.readSerializable()
        val arr2 = parcel.readSerializable()
        types.addAll(arr1 as ArrayList<DictionaryBean>)
        degrees.addAll(arr2 as ArrayList<DictionaryBean>)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(types)
        parcel.writeSerializable(degrees)
    }

    companion object CREATOR : Parcelable.Creator<FeedBackDis> {
        override fun createFromParcel(parcel: Parcel) = FeedBackDis(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FeedBackDis>(size)
    }
}
