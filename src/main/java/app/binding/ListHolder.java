package app.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list reference exactly as given.
 */
public final class ListHolder {
    public final RecyclerView list;

    public ListHolder(RecyclerView list) {
        this.list = list;
    }
}
