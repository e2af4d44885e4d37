/*
 * Abstract base type for the ads-container bindings, letting callers hold either the banner or the
 * panel variant through one type.
 */
package com.f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AdsContainerBinding extends ViewDataBinding{
    

    protected AdsContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
