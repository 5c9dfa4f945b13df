/*
 * Feeds patrol point list results into the current-map fragment's list. An empty successful result
 * shows an empty state with an add-task button. A successful last page gets a footer row appended,
 * and any other result is passed on as it is. That footer row is the one
 * PatrolCurItemClickListener turns into a create action.
 */
package patrol.listener;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.patrol.databinding.FragmentPatrolListBinding;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡查点列表数据监听
 */
public final class PatrolListObserver<T> implements Observer<VBean<List<PatrolBean>>> {
    public final PatrolCurMapFragment fragment;

    public PatrolListObserver(PatrolCurMapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(VBean<List<PatrolBean>> it) {
        // Code 200 with an empty list goes to updateListState with an add-task button and returns
        // early, so no footer is added.
        if (200 == it.getCode() && app.util.AppUtils.isEmptyList(it.getData())) {
            String buttonValue = app.util.AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.addTask");
            HDRecyclerView hdRecyclerView = null;
            if (fragment.binding != null) {
                hdRecyclerView = fragment.binding.list;
            }
            // PatrolCreateClickListener gets this observer so that its click reads robot and map
            // values from the same fragment.
            app.util.AppUtils.updateListState(1, hdRecyclerView, fragment.adapter, it, buttonValue, new PatrolCreateClickListener(this));
            return;
        }
        if (200 == it.getCode()) {
            // Only the final page gets the footer, so it appears once at the end. For example, 3
            // points with hasMore false become a 4-item list whose last item is the flagged
            // footer, set back into the same VBean.
            if (!it.isHasMore()) {
                ArrayList<PatrolBean> data = new ArrayList<>(it.getData().size() + 1);
                data.addAll(it.getData());
                PatrolBean footerData = new PatrolBean();
                footerData.setMIsAddedByAndroidFooter(true);
                data.add(footerData);
                it.setData(data);
            }
        }

        FragmentPatrolListBinding binding = fragment.binding;
        // Non-200 results reach here untouched, and a null binding passes a null list view.
        app.util.AppUtils.updateListStateDefault(binding == null ? null : binding.list, fragment.adapter, it);
    }
}
