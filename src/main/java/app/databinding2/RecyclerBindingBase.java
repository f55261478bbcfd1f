/*
 * Holds the action button and the recycler view of a layout with no observed local fields; both
 * references are fixed in the constructor and shared with the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(final DataBindingComponent binding, final View root,final Button actionButton,final RecyclerView recyclerView) {

        super(binding, root, 0);

        this.actionButton = actionButton;

        this.recyclerView = recyclerView;

    }

}
