/*
 * Runs every activity through one sequence: super.onCreate, binding the content view from the
 * layout id the subclass returns, creating the title bar, then initView and initData, so both
 * hooks can use mDataBinding. Clicks from views and from list adapters funnel into overridable
 * callbacks. One progress dialog is created lazily and reused.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import llsp.ytre.lkj.R;

import stark.common.basic.event.IEventStatListener;

/**
 * Base of the app's activities: binds the layout that onCreate() returns, then runs initView() and
 * initData(). It is the click and item-click listener that subclasses pass as this; the title
 * bar's end button and an ivOK button call onClickEnd().
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity implements IEventStatListener {
    public DB mDataBinding;
    public Context mContext;
    public TitleBar mTitle;
    private ProgressDialog mDialog;

    /**
     * Overloads onCreate(Bundle) by parameter list. It must return a layout whose binding class
     * exists in flc.ast.databinding, because DataBinderMapperImpl loads that class by the layout's
     * name.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Must follow setContentView, because TitleBar's fields call findViewById as it is
        // constructed. On a layout without those ids the fields stay null, which its methods
        // tolerate.
        mTitle = new TitleBar();
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
        // A subclass that overrides this without calling super, as HomeActivity does, loses the
        // route to onClickEnd.
        if (v.getId() == R.id.tvTitleBarEnd || v.getId() == R.id.ivOK) {
            onClickEnd();
        }
    }

    public void onClickEnd() {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback; the view argument tells them apart.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String message) {
        // The dialog is created once and cannot be cancelled by the user; later calls only swap
        // the message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * The title bar of a layout that has one: the views tvTitleBarText and tvTitleBarEnd.
     */
    public class TitleBar {
        private final TextView mText = findViewById(R.id.tvTitleBarText);
        private final TextView mEnd = findViewById(R.id.tvTitleBarEnd);

        TitleBar() {
            if (mEnd != null) {
                mEnd.setOnClickListener(BaseAc.this);
            }
        }

        public void setTitleText(String text) {
            if (mText != null) {
                mText.setText(text);
            }
        }

        public void setEndText(String text) {
            if (mEnd != null) {
                mEnd.setText(text);
            }
        }
    }
}
