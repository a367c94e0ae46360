/*
 * Concrete binding for vba_activity_audio_list that copies the one click listener variable onto
 * two TextViews. The static tables map layout ids to slots in the array that mapBindings fills,
 * and the private constructor hands those slots to the parent's typed fields. A bit set in
 * mDirtyFlags marks work to do: setOnClickListener sets bit 0x1 and invalidateAll sets 0x2, each
 * then asks for a rebind. executeBindings takes and clears the flags under the lock, then applies
 * the listener whenever either bit was set.
 */
package com.jalvora.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.BR;

public class VbaActivityAudioListBindingImpl extends VbaActivityAudioListBinding {

    /**
     * Null here because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slots 1 and 2 are left for the two
        // TextViews found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView4, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.tv_warn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the two tagged TextViews (1, 2) and the four ids listed
        // above (3 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root, kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left by mapBindings so these views carry no tag value
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvConfirm.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind, so the listener is applied even if never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bit set earlier is dropped and only the
                // full-refresh bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onClickListener is handled here; any other id returns false and is ignored.
        if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // Stored before the flag is set, so the rebind reads the new value.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // ORs the bit so a pending full refresh (0x2) is kept; with both set the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change can ever mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x3 applies the listener after either a setOnClickListener call (0x1) or
        // invalidateAll (0x2); for example flags 0x2 alone still copy the current listener, even a
        // null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBack.setOnClickListener(onClickListener);
            this.tvConfirm.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
