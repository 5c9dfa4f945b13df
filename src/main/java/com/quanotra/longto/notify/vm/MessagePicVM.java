package com.quanotra.longto.notify.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;

import notify.remote.MessageAttachmentApi;

/**
 * Holds the picture URL of a message's first attachment (set by PicUrlObserver).
 */
public final class MessagePicVM extends BaseViewModel<MessageAttachmentApi> {
    public final MutableLiveData<String> picUrlLiveData = new MutableLiveData<>();
}
