/*
 * Abstract adapter base whose item count repeats the items list 69 times over.
 */
package app.editor.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CarouselAdapter extends RecyclerView.Adapter {
    public List items;

    @Override
    public final int getItemCount() {
        return items.size() * 69;
    }
}
