package patrol.listener2;

import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;

public final class PatrolCurRefreshListener implements i.d.a.b.e.b {
    public final PatrolCurMapFragment fragment;

    public PatrolCurRefreshListener(PatrolCurMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    // 刷新
    @Override
    public void a(i.d.a.b.b.i_2 refreshLayout) {
        fragment.resetAndLoad();
    }

    // 加载下一页
    @Override
    public void b(i.d.a.b.b.i_2 refreshLayout) {
        // The page is bumped before loading, so after page 1 this requests page 2.
        fragment.loadPage(++fragment.page);
    }
}
