/*
 * Adapter for the picker grid: each SelectMediaEntity is drawn by a picture or video provider
 * chosen from its media type. selectedMedia maps adapter positions to chosen entities in selection
 * order, and selectedOrders maps the same positions to 1-based order labels. toggleSelection
 * updates both and refreshes the affected cells, and bindItem reads both to mark a cell selected
 * and show its number.
 */
package flc.ast.albumSelection;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import llsp.ytre.lkj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Keyed by adapter position; insertion order is the selection order, which SelectActivity
     * relies on for the strip and the result.
     */
    public final LinkedHashMap<Integer, SelectMediaEntity> selectedMedia;
    /**
     * Order labels as strings ("1", "2", ...) for the selected positions, rebuilt by each
     * toggleSelection.
     */
    public final Map<Integer, String> selectedOrders;

    public SelectAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new PictureItemProvider());
        addItemProvider(new VideoItemProvider());
        selectedMedia = new LinkedHashMap<>();
        selectedOrders = new HashMap<>();
    }

    @Override
    public int getDefItemViewType(int position) {
        SelectMediaEntity boxData = this.getItem(position);
        // 10001 and 10002 match the view types of the picture and video providers; any other media
        // type falls back to the default type.
        if (boxData.getType() == MediaType.Type.IMAGE) {
            return 10001;
        } else if (boxData.getType() == MediaType.Type.VIDEO) {
            return 10002;
        }
        return super.getDefItemViewType(position);
    }

    //toggle the selection of a position and renumber the selected items
    public void toggleSelection(int position) {
        //clear the selected interger
        selectedOrders.clear();
        // Rule: a missing entry means unselected, so the tap adds the item at the end of the
        // order.
        SelectMediaEntity selectMediaEntity = selectedMedia.get(position);
        if (selectMediaEntity == null) {
            selectedMedia.put(position, getItem(position));
        } else {
            selectedMedia.remove(position);
            // The loop below refreshes only positions that are still selected, so the removed cell
            // needs its own refresh to drop its mark.
            notifyItemChanged(position);
        }
        // Renumbers in selection order: with positions 4, 7, 2 chosen, removing 7 leaves 4 as "1"
        // and 2 as "2".
        for (Map.Entry<Integer, SelectMediaEntity> entry : selectedMedia.entrySet()) {
            Integer entryKey = entry.getKey();
            selectedOrders.put(entryKey, String.valueOf(selectedOrders.size() + 1));
            notifyItemChanged(entryKey);
        }
    }

    public class PictureItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 10001;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity data = (SelectMediaEntity) item;
            bindItem(SelectAdapter.this, helper, data);
        }
    }


    public class VideoItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 10002;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity data = (SelectMediaEntity) item;
            bindItem(SelectAdapter.this, helper, data);
            // Video cells also show the duration in mm:ss via getMmss.
            helper.setText(R.id.tvVideoDuration, TimeUtil.getMmss(data.getDuration()));
        }
    }

    public static void bindItem(SelectAdapter adapter, BaseViewHolder helper, SelectMediaEntity data) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            // Selection is looked up by the holder's current adapter position, the same key
            // toggleSelection uses.
            int position = helper.getBindingAdapterPosition();
            SelectMediaEntity selectMediaEntity = adapter.selectedMedia.get(position);
            adapter.setViewGroupSelected((ViewGroup) binding.getRoot(), selectMediaEntity != null);
            // Variable 2 gets the order label, which is null for an unselected cell; variable 6
            // gets the entity.
            binding.setVariable(2, adapter.selectedOrders.get(position));
            binding.setVariable(6, data);
            binding.executePendingBindings();
        }
    }

    /**
     * Recurses through nested groups and sets the flag only on leaf views; the groups themselves
     * are left as they are.
     */
    public final void setViewGroupSelected(ViewGroup viewGroup, boolean isSelect) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setViewGroupSelected((ViewGroup) childAt, isSelect);
            } else {
                childAt.setSelected(isSelect);
            }
        }
    }
}
