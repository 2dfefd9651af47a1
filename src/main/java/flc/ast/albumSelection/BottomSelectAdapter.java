/*
 * Feeds the horizontal strip of chosen media under the picker grid with a single item type (1)
 * that binds each SelectMediaEntity to binding variable 6, the same variable SelectAdapter uses
 * for its data.
 */
package flc.ast.albumSelection;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import llsp.ytre.lkj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomItemProvider());
    }

    public class BottomItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity data = (SelectMediaEntity) item;
            // Binds the existing item view; when it has no data binding, the row is left as
            // inflated.
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null){
                binding.setVariable(6, data);
                binding.executePendingBindings();
            }
        }
    }
}
