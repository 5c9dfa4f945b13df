/*
 * Click handler bound to one dictionary item that forwards the item's name and value to the
 * adapter's item listener.
 */
package ui.dictionary.choose;

import android.view.View;

import com.quanotra.longto.common.adapter.DictionaryChooseAdapter;

/**
 * 字典项点击监听
 */
public final class DictionaryChooseClickListener implements View.OnClickListener {
    public final DictionaryChooseAdapter adapter;
    public final String name;
    public final String value;

    public DictionaryChooseClickListener(DictionaryChooseAdapter adapter, String name, String value) {
        this.adapter = adapter;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding is still used; with none
        // set, the click does nothing.
        DictionaryChooseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            String name = this.name;
            listener.onItemSelected(name, value);
        }
    }
}
