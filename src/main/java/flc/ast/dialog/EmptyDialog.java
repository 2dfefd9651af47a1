/*
 * Bottom-anchored confirmation dialog with cancel and OK actions. OK closes the dialog and then
 * notifies the listener given to the constructor, while cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteAllRecordBinding;

import com.blankj.utilcode.util.SizeUtils;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseSmartDialog;

public class EmptyDialog extends BaseSmartDialog<DialogDeleteAllRecordBinding> implements View.OnClickListener {

    private final OnConfirmEmptyListener mListener;

    public EmptyDialog(@NonNull Context context, OnConfirmEmptyListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        // Lifts the bottom-gravity window 28dp off the screen edge. The offset is written into the
        // window's attributes before the base class builds its layout params.
        getWindow().getAttributes().y = SizeUtils.dp2px(28.0F);
        return super.configWindowAttribute();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_all_record;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvOK) {
            // Dismissing first means the dialog is already closing when the listener runs, and a
            // null listener makes OK behave like cancel.
            dismiss();
            if (mListener != null) mListener.onConfirmEmpty();
        }
    }

    public interface OnConfirmEmptyListener {
        void onConfirmEmpty();
    }
}
