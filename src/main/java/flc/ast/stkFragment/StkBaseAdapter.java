/*
 * Adapter with a single item layout that binds each item to its data-binding layout and draws
 * selection state. Whole-item selection is kept under SELECT_KEY as a map from position to item.
 * Any other key pairs a selection map in selectionsByKey with child view ids in viewIdsByKey, and
 * convert marks those children selected for the positions present in that map. pageIndex is the
 * page counter used by the list fragment's load-more.
 */
package flc.ast.stkFragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {
    public final int layoutId;
    /**
     * 选择一行的方法，如果一行既有上下左右多个选择的时候，不适用这个方法
     *
     * @param position 索引
     */
    public void selectItem(int position) {
        // The SELECT_KEY map is created in the constructor, so this is null only if a caller
        // removed it.
        SparseArray<T> sparseArray = selectionsByKey.get(SELECT_KEY);
        if (sparseArray != null) {
            // 数组如果太长，直接清空后整体刷新
            if (sparseArray.size() > 100) {
                sparseArray.clear();
                sparseArray.put(position, getItem(position));
                notifyDataSetChanged();
            } else {
                int size = sparseArray.size();
                // 逐个去掉之前选中的项并刷新
                while (--size >= 0) {
                    int keyAt = sparseArray.keyAt(size);
                    sparseArray.remove(keyAt);
                    notifyItemChanged(keyAt);
                }
                // convert only checks whether a position maps to a non-null value, so the stored
                // item works as a marker.
                sparseArray.put(position, getItem(position));
                // 渲染
                notifyItemChanged(position);
            }
        }
    }
    public int pageIndex = 1;

    // 选中的key
    public static final String SELECT_KEY = "select_key";
    // 收藏的key
    public static final String COLLECT_KEY = "collect_key";

    // 区块的基本功能（布局的id， 视图的id）
    public final Map<String, int[]> viewIdsByKey;
    // Adapter的基本功能（哪些又布局被选中了）
    public final Map<String, SparseArray<T>> selectionsByKey;

    public StkBaseAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.layoutId = layoutId;
        addItemProvider(new StkItemProvider());
        // 视图变化, 视图选中
        viewIdsByKey = new HashMap<>();
        // 视图数据
        selectionsByKey = new HashMap<>();
        // Only SELECT_KEY is created here; any other key added later needs a matching viewIdsByKey
        // entry, because convert reads both.
        selectionsByKey.put(SELECT_KEY, new SparseArray<>());
    }

    public class StkItemProvider extends BaseItemProvider<T> {

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, T t) {
            // Adapter 如何转换成DataBinding赋值上去
            ViewDataBinding bind = DataBindingUtil.bind(baseViewHolder.itemView);
            if (bind == null) {
                return;
            }
            // 定位属性，定位点击
            int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
            // A holder that is no longer bound to a position is left untouched.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // 选中属性, 选中的是整行的
            T selectedItem = selectionsByKey.get(SELECT_KEY).get(bindingAdapterPosition);
            boolean selected = selectedItem != null;
            baseViewHolder.itemView.setSelected(selected);
            List<String> keys = new ArrayList<>(selectionsByKey.keySet());
            for (String key : keys) {
                // Matching uses contains, not equals, so every key containing either constant is
                // skipped here.
                if (key.contains(SELECT_KEY) || key.contains(COLLECT_KEY)) {
                    continue;
                }
                // 子布局的选中
                int[] viewIds = viewIdsByKey.get(key);
                SparseArray<T> selections = selectionsByKey.get(key);
                // 数据有了
                T viewItem = selections.get(bindingAdapterPosition);

                for (int viewId : viewIds) {
                    baseViewHolder.getView(viewId).setSelected(viewItem != null);
                }
            }

            // 绑定布局中的数据变量
            bind.setVariable(3, t);
            bind.executePendingBindings();
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public int getItemViewType() {
            // Every item uses view type 1, matching this single provider.
            return 1;
        }
    }
}
