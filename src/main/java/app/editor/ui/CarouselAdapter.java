package app.editor.ui;

import androidx.recyclerview.widget.b1_2;

import java.util.List;

public abstract class CarouselAdapter extends b1_2 {
    public List items;

    @Override
    public final int getItemCount() {
        // Reports 69 times the real count so the carousel appears to repeat. Positions must be
        // taken modulo items.size().
        return items.size() * 69;
    }
}
