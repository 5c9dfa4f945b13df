/*
 * Declares a view model over the dictionary network API whose only member is a callback interface
 * used to hand back a dictionary response.
 */
package com.quanotra.longto.common.dictionary.vm;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.common.dictionary.model.DicResponse;

import app.dictionary.network.DictionaryApi;

/**
 * 字典viewModel
 */
public final class DicVM extends BaseViewModel<DictionaryApi> {

    public interface DicResponseListener {
        /**
         * 返回字典
         *
         * @param dicResponse 字典
         */
        void onResponse(DicResponse dicResponse);
    }
}
