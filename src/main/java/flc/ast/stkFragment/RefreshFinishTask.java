/*
 * A Runnable that ends the pull-to-refresh animation of the fragment behind a page loader,
 * reaching the layout through that fragment's binding.
 */
package flc.ast.stkFragment;

import flc.ast.databinding.StkFragmentBinding;

public class RefreshFinishTask implements Runnable {

    public final BaseListFragmentPageLoader loader;
    public RefreshFinishTask(BaseListFragmentPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        ((StkFragmentBinding) loader.fragment.mDataBinding).refreshLayout.finishRefresh();

    }
}
