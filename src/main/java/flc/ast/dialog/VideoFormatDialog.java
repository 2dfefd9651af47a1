/*
 * Bottom sheet that lets the user pick one format from a list and writes the choice back into a
 * caller's TextView. show(title, textView) fills the options from the view's String tag, split on
 * spaces, and preselects the view's current text. Item clicks update the selection and the pending
 * text. Confirm copies that text to the view only when the adapter holds a selection, and
 * otherwise toasts the view's hint.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.databinding.DialogVideoFormatBinding;
import flc.ast.stkFragment.StkBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseSmartDialog;

public class VideoFormatDialog extends BaseSmartDialog<DialogVideoFormatBinding> implements OnItemClickListener {

    /**
     * Target view set by show(String, TextView). Confirm reads it, so the dialog must be opened
     * through that method.
     */
    private TextView mTextView;
    /**
     * Text that confirm writes back. It starts as the view's current text and is replaced by each
     * clicked item.
     */
    private String mText;
    private StkBaseAdapter<String> mFormatAdapter;

    public VideoFormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        getWindow().getAttributes().y = SizeUtils.dp2px(28.0F);
        return super.configWindowAttribute();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_format;
    }

    @Override
    public void initView(View view) {
        mFormatAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_video_format);
        // A one-column grid, so the options stack vertically.
        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(Utils.getApp(), 1));
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);

        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Integer> selItems = new ArrayList<>();
                // Selected positions are read from the adapter's selection map under SELECT_KEY,
                // and a missing map counts as no selection.
                SparseArray<String> sparseArray = mFormatAdapter.selectionsByKey.get(StkBaseAdapter.SELECT_KEY);
                if (sparseArray != null) {
                    for (int i = 0; i < sparseArray.size(); i++) {
                        selItems.add(sparseArray.keyAt(i));
                    }
                }
                if (selItems.isEmpty()) {
                    // With nothing selected, the hint of the target view serves as the prompt and
                    // the dialog stays open.
                    ToastUtils.showShort(mTextView.getHint().toString());
                } else {
                    mTextView.setText(mText);
                    dismiss();
                }
            }
        });
    }

    public void show(String title, TextView textView) {
        show();
        mDataBinding.tvTitle.setText(title);
        mTextView = textView;
        mText = textView.getText().toString();
        Object tag = textView.getTag();
        if (tag instanceof String) {
            // A tag such as "MP4 AVI" gives two options. A tag that is not a String leaves the
            // list and selection unchanged.
            String[] split = ((String) tag).split(" ");
            mFormatAdapter.setList(
                    split == null || split.length == 0 ? Collections.<String>emptyList() : Arrays.asList(split)
            );
            String text = textView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // Preselects the first option equal to the current text. With no match, nothing
                // new is selected.
                for (int i = 0, size = split.length; i < size; i++) {
                    if (split[i].equals(text)) {
                        mFormatAdapter.selectItem(i);
                        break;
                    }
                }
            } else {
                // 清除已选中的条目
                SparseArray<String> sparseArray = mFormatAdapter.selectionsByKey.get(StkBaseAdapter.SELECT_KEY);
                if (sparseArray != null) {
                    if (sparseArray.size() > 100) { // 超过100个时全部清除
                        sparseArray.clear();
                        mFormatAdapter.notifyDataSetChanged();
                    } else {
                        // Iterates from the end so removing keys does not shift the indices still
                        // to be visited, and each removed position is refreshed on its own.
                        for (int i = sparseArray.size(); --i >= 0; ) {
                            int pos = sparseArray.keyAt(i);
                            // 对应位置的条目移除
                            sparseArray.remove(pos);
                            mFormatAdapter.notifyItemChanged(pos);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mFormatAdapter.selectItem(position);
        // The clicked option becomes the pending text but reaches the TextView only on confirm, so
        // cancel discards it.
        mText = mFormatAdapter.getItem(position);
    }
}
