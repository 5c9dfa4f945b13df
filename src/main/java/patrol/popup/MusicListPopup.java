/*
 * Popup that lists music entries by name and reports the chosen one. showMusics replaces the list
 * and rebuilds one row per entry, tagging each row with the entry's id and recording its id and
 * name; a row click looks the pair up by that tag, passes it to the listener and closes the popup.
 */
package patrol.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolMusic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MusicListPopup extends PopupWindow {
    public final Context context;

    public final List<PatrolMusic> musics = new ArrayList<>();

    /**
     * Not cleared by showMusics, so ids from earlier calls stay; a repeated id keeps its first
     * position but takes the newest name.
     */
    public final LinkedHashMap<String,Pair<String,String>> selectionById = new LinkedHashMap<>();

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pair<String,String> selection = selectionById.get(v.getTag());

            OnSelectListener listener = MusicListPopup.this.listener;

            if (listener != null) {
                // Called only when a listener is set; the popup closes either way.
                listener.onSelect(selection.first,selection.second);
            }

            dismiss();
        }
    };

    public OnSelectListener listener;

    public MusicListPopup(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_top_state, null);

        this.context = context;

        setContentView(contentView);
        // Focusable, with a background and outside touch enabled, so a touch outside the popup
        // dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void showMusics(List<PatrolMusic> musics){
        this.musics.clear();

        // A null list leaves the popup with no rows.
        if (musics != null) this.musics.addAll(musics);

        View contentView = getContentView();

        ViewGroup content = contentView.findViewById(R.id.content);

        content.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);

        for (PatrolMusic music : this.musics) {
            View itemView = inflater.inflate(R.layout.item_type, content, false);

            String value = music.getId();
            String text = music.getName();

            // The id tag is the key the click listener looks up, and the inflated item_type root
            // is cast to TextView to show the name.
            itemView.setTag(value);

            ((TextView) itemView).setText(text);
            itemView.setOnClickListener(itemClickListener);

            content.addView(itemView);

            selectionById.put(value,new Pair<>(value,text));
        }
    }

    public interface OnSelectListener {
        void onSelect(String musicId,String name);
    }
}
