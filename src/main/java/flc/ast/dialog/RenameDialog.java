/*
 * Shows dialog_rename and reports a name at most once per confirm. Cancel only dismisses. Confirm
 * dismisses first and then passes etName's text to the listener given at construction.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRenameBinding;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a file name and hands the typed text to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {

    private final OnRenameListener mListener;

    public RenameDialog(@NonNull Context context, OnRenameListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The text goes out as typed, empty or blank included, so checking it is the
            // listener's job.
            mListener.onRename(mDataBinding.etName.getText().toString());
        });
    }

    /**
     * The single callback receives only the raw text, with no file suffix added here.
     */
    public interface OnRenameListener {
        void onRename(String name);
    }
}
