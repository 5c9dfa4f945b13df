/*
 * Moves two lists of DictionaryBean, types and degrees, through an Android Parcel. writeToParcel
 * writes types then degrees, and the Parcel constructor reads them back in that order, so both
 * sides must change together; CREATOR is what the framework calls to rebuild an instance.
 */
package com.quanotra.longto.device.settings.feedback.model

import android.os.Parcel
import android.os.Parcelable

import com.quanotra.longto.common.dictionary.model.DictionaryBean

class RobotFeedBackDis() : Parcelable {

    var types = arrayListOf<DictionaryBean>()
    var degrees = arrayListOf<DictionaryBean>()

    constructor(parcel: Parcel) : this() {
        val arr1 = parcel.readArrayList(DictionaryBean::class.java.classLoader) as ArrayList<DictionaryBean>
        val arr2 = parcel.readArrayList(DictionaryBean::class.java.classLoader) as ArrayList<DictionaryBean>
        // The read lists are appended to the fresh empty lists, so the rebuilt object holds
        // exactly the parceled entries.
        types.addAll(arr1)
        degrees.addAll(arr2)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(types)
        parcel.writeList(degrees)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RobotFeedBackDis> {
        override fun createFromParcel(parcel: Parcel): RobotFeedBackDis {
            return RobotFeedBackDis(parcel)
        }

        override fun newArray(size: Int): Array<RobotFeedBackDis?> {
            return arrayOfNulls(size)
        }
    }

}
