package com.quanotra.longto.common.dictionary.model;

import java.util.List;

/**
 * The server's answer to a dictionary lookup: a result code and the dictionary entries.
 */
public class DicResponse {
    private int code;
    private List<DictionaryBean> data;

    public int getCode() {
        return code;
    }

    public List<DictionaryBean> getData() {
        return data;
    }
}
