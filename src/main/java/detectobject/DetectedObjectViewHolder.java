/*
 * Holds one row's view binding and the adapter that created it, using the binding's root
 * LinearLayout as the item view.
 */
package detectobject;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.DetectedObjectItemBinding;

public final class DetectedObjectViewHolder extends RecyclerView.ViewHolder
{
	public final DetectedObjectItemBinding binding;
	public final DetectedObjectAdapter adapter;

	public DetectedObjectViewHolder(DetectedObjectAdapter detectedObjectAdapter, DetectedObjectItemBinding detectedObjectItemBinding)
	{
		super((LinearLayout)detectedObjectItemBinding.root);
		this.adapter = detectedObjectAdapter;
		this.binding = detectedObjectItemBinding;
	}
}
