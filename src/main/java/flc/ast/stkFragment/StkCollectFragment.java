/*
 * Runs a list fragment whose data is the collect list of a BaseCollectManager supplied by the
 * subclass, delivered in full for every page request.
 */
package flc.ast.stkFragment;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.inf.IRetCallback;

public abstract class StkCollectFragment<T> extends BaseListFragment<T> {
    private BaseCollectManager<T> mCollectManager;

    @Override
    public void getData(IRetCallback<List<T>> retCallback, int pageIndex) {
        List<T> collectList = mCollectManager.getCollectList();
        retCallback.onResult(collectList);
    }

    @Override
    public void initView() {
        super.initView();
        // The manager is fetched after super.initView, so getData must not run until initView has
        // finished.
        mCollectManager = getCollectManager();
    }

    public abstract BaseCollectManager<T> getCollectManager();
}
