/*
 * Binds the video format picker layout. The constructor resolves twelve view slots, keeps the
 * seven unnamed containers as mboundView fields and schedules a full bind. executeBindings
 * attaches the one click listener to five format rows and the text view. On a full bind it also
 * tags each row with its VideoFormat constant, so a single listener can tell the rows apart by
 * reading the clicked view's tag. Two dirty bits coordinate this: 0x2 means the listener changed,
 * and 0x4 means everything must be redone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

import stark.common.basic.media.video.VideoFormat;

import adapter.ImageBindingAdapter;

public class FragmentVideoFormatBindingImpl extends FragmentVideoFormatBinding {

    /**
     * Only the three views with layout ids are mapped by id, into slots 9 to 11. Slots 0 to 8 hold
     * the root, the seven unnamed containers and the text view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 9);
        sViewsWithIds.put(R.id.flFormatRecord, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;

    public long mDirtyFlags = -1L;

    public FragmentVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Twelve slots, indices 0 through 11: the root, seven bound containers, the text view and
        // the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private FragmentVideoFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[9]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Clearing the tags here leaves the rows free for the VideoFormat tags that
        // executeBindings writes later.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. The 0x6 mask in executeBindings still includes that bit, so a
            // full invalidate runs both the listener block and the tag block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // the format variable is accepted but not bound to any view
            VideoFormat format = (VideoFormat) variable;
        } else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized (this) {
            // OR, rather than assignment, keeps a pending 0x4 full bind if one was already
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered observers that the bindable listener property changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs after this
        // point marks its bit again and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener alone the flags are 0x2. Then 0x2 & 0x6 = 0x2, so the
        // listeners are reattached, while 0x2 & 0x4 = 0, so the tags and images are left as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
            this.mboundView7.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
        // Runs only on a full bind, because these values are constants that never change between
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdapter.applyValue(this.mboundView1, 15);
            this.mboundView2.setTag(VideoFormat.MP4);
            this.mboundView3.setTag(VideoFormat.MOV);
            this.mboundView4.setTag(VideoFormat.AVI);
            ImageBindingAdapter.applyValue(this.mboundView5, 18);
            this.mboundView6.setTag(VideoFormat.THREE_GP);
            this.mboundView7.setTag(VideoFormat.MKV);
        }
    }
}
