package patrol.listener2;

import com.quanotra.longto.patrol.ui.PatrolOtherMapFragment;

public final class PatrolOtherRefreshListener implements i.d.a.b.e.b {
    public final PatrolOtherMapFragment fragment;

    public PatrolOtherRefreshListener(PatrolOtherMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    // 刷新
    @Override
    public void a(i.d.a.b.b.i_2 it) {
        fragment.reload();
    }

    // 加载下一页
    @Override
    public void b(i.d.a.b.b.i_2 it) {
        // The page is bumped before loading, so after page 1 this requests page 2.
        fragment.loadPage(++fragment.page);

    }
}
