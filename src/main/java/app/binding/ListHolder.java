package app.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list reference exactly as given.
 */
public final class ListHolder {
    public final RecyclerView list;
    /** the list under its layout id (categories_list / ringtones list) */
    public final RecyclerView recyclerView;

    public ListHolder(RecyclerView list) {
        this.list = list;
        this.recyclerView = list;
    }
}
