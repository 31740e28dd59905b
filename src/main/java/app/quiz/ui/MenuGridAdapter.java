/*
 * Feeds a RecyclerView from two parallel arrays: each row inflates the mathadapetr layout, and
 * position i shows labels[i] beside images[i]. The row count comes from labels alone, so images
 * must be at least as long as labels.
 */
package app.quiz.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;

/**
 * List of labels, each shown with the image at the same index.
 */
public class MenuGridAdapter extends RecyclerView.Adapter<MenuGridAdapter.MenuHolder> {

    public Context context;
    public String[] labels;
    public int[] images;

    public MenuGridAdapter(Context context, String[] labels, int[] images) {
        this.context = context;
        this.labels = labels;
        this.images = images;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mathadapetr, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        holder.label.setText(labels[position]);
        // Indexes images with the same position, so an images array shorter than labels throws
        // ArrayIndexOutOfBoundsException here.
        holder.icon.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        // Null labels (an unknown mode) give an empty list.
        return labels == null ? 0 : labels.length;
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public MenuHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each bind only sets text and image.
            label = (TextView) itemView.findViewById(R.id.textView);
            icon = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
