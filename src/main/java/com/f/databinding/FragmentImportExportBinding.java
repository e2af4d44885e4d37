/*
 * Binds the import/export screen: a linear root with two buttons found by id, one for saving a
 * backup and one for restoring it. There are no variables or observed fields. The binding keeps a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, and callers use the
 * button fields directly.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import net.digitalstb.R;

public class FragmentImportExportBinding extends ViewDataBinding {

    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block: the save button id maps to slot 1 and the restore button id to
     * slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button openRestoreBackup;
    public final Button openSaveBackup;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FragmentImportExportBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // Three slots: 0 the root, 1 and 2 the buttons. Only the root is found by tag, so only its
        // tag is cleared.
        Object[] objects = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        openRestoreBackup = (Button) objects[2];
        openSaveBackup = (Button) objects[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flag = 0L;

        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentImportExportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's tag throws, and the message shows the actual tag.
        if(!"layout/fragment_import_export_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new FragmentImportExportBinding(bindingComponent, view);
        }
    }

    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_save_backup_fragment, 1);
        sViewsWithIds.put(R.id.open_restore_backup_fragment, 2);
    }
}
