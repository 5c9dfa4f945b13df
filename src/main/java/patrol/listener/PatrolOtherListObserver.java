/*
 * Passes each patrol point list result for the other-maps fragment straight to
 * updateListStateDefault. Unlike PatrolListObserver, it adds no empty-state button and no footer
 * row.
 */
package patrol.listener;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.databinding.FragmentPatrolListBinding;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.ui.PatrolOtherMapFragment;

import java.util.List;

/**
 * 监听其他地图列表信息
 */
public final class PatrolOtherListObserver<T> implements Observer<VBean<List<PatrolBean>>> {
    public final PatrolOtherMapFragment fragment;

    public PatrolOtherListObserver(PatrolOtherMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public void onChanged(VBean<List<PatrolBean>> it) {
        FragmentPatrolListBinding bin = fragment.binding;
        // A null binding is passed on as a null list view rather than skipping the update.
        app.util.AppUtils.updateListStateDefault(bin == null ? null : bin.list, fragment.adapter, it);
    }
}
