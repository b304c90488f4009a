/*
 * Drives a RecyclerView list of detected objects, each shown as a mask thumbnail with a title and
 * removed or selected overlays. Selection is kept both as each model's selected flag and as mask
 * ids in selectedMaskIds; setMasksSelected updates the two together. The kind-0 click handler
 * attached to each row at bind time calls it. Mask bitmaps are decoded from base64 on first bind
 * and cached by mask id, so each id is decoded once. lockedMaskIds blocks clicks on listed masks,
 * and selectionListener, when set, receives the mask id and new state after each toggle.
 */
package detectobject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.CollectionErrors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.appevents.ViewFinder;
import com.google.android.material.imageview.ShapeableImageView;

import cache.CacheStrategyHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import imaging.BitmapLoader;

import collections.StackUtils;

import binding.DetectedObjectItemBinding;

import request.ImageOptions;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;

public final class DetectedObjectAdapter extends RecyclerView.Adapter
{
	/**
	 * Holds every model, removed ones included; getItemCount counts them all.
	 */
	public ArrayList items = new ArrayList();
	/**
	 * Insertion-ordered ids of the selected masks, changed here only through setMasksSelected.
	 */
	public LinkedHashSet selectedMaskIds = new LinkedHashSet();
	public Function2 selectionListener;
	/**
	 * Decoded masks keyed by required mask id; nothing here removes entries, so a later model with
	 * the same id reuses the first bitmap.
	 */
	public LinkedHashMap maskBitmaps = new LinkedHashMap();
	public LinkedHashSet lockedMaskIds = new LinkedHashSet();

	/**
	 * Returns a new list of the models not marked removed, in their original order. For example,
	 * [a, b(removed), c] gives [a, c], and an empty items list gives an empty result.
	 */
	public final ArrayList getActiveItems()
	{
		ArrayList arrayList = this.items;
		ArrayList destination = new ArrayList();
		Iterator iterator = arrayList.iterator();
		while (iterator.hasNext())
		{
			Object element = iterator.next();
			if (!((DetectObjectModel) element).isRemoved())
				destination.add(element);
		}
		return destination;
	}

	@Override
	public final int getItemCount()
	{
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int index)
	{
		DetectedObjectViewHolder detectedObjectViewHolder = (DetectedObjectViewHolder) recyclerViewHolder;
		Intrinsics.checkNotNullParameter(detectedObjectViewHolder, "holder");
		Object objectModel = this.items.get(index);
		Intrinsics.checkNotNullParameter(objectModel, "obj");
		DetectedObjectAdapter adapter2 = detectedObjectViewHolder.adapter;
		// containsKey rather than a null check on get means any stored entry, whatever its value,
		// is never decoded again.
		if (!adapter2.maskBitmaps.containsKey(((DetectObjectModel) objectModel).getRequiredMaskId()))
		{
			Map map = adapter2.maskBitmaps;
			String requiredMaskId = ((DetectObjectModel) objectModel).getRequiredMaskId();
			String maskImageBase64 = ((DetectObjectModel) objectModel).getMaskImageBase64();
			Context context = ((LinearLayout) detectedObjectViewHolder.binding.root).getContext();
			Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
			map.put(requiredMaskId, BitmapLoader.decodeBase64(context, maskImageBase64));
		}
		// The cached bitmap, not the base64 string, is what Glide loads, using the cache strategy
		// from CacheStrategyHolder.
		RequestManager requestManager = Glide.with(((LinearLayout) detectedObjectViewHolder.binding.root));
		Bitmap maskBitmap = (Bitmap) adapter2.maskBitmaps.get(((DetectObjectModel) objectModel).getRequiredMaskId());
		RequestBuilder requestBuilder = requestManager
				.as(Drawable.class)
				.load(maskBitmap);
		RequestBuilder requestBuilder2 = requestBuilder.apply(new ImageOptions().cacheStrategy(CacheStrategyHolder.STRATEGY));
		requestBuilder2.into((ShapeableImageView)detectedObjectViewHolder.binding.img);

		
		// Removed wins over selected: a removed model shows only the removed overlay even when its
		// selected flag is set. Each branch sets all three views because recycled holders keep the
		// visibility from their previous row.
		if (((DetectObjectModel) objectModel).isRemoved()) {
		    View view = detectedObjectViewHolder.binding.removedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view, "removedOverlay");
		    view.setVisibility(View.VISIBLE);

		    View view2 = detectedObjectViewHolder.binding.border;
		    Intrinsics.checkNotNullExpressionValue(view2, "border");
		    view2.setVisibility(View.GONE);

		    View view3 = detectedObjectViewHolder.binding.selectedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view3, "selectedOverlay");
		    view3.setVisibility(View.GONE);
		    
		    
		} else if (((DetectObjectModel) objectModel).isSelected()) {
		    View view = detectedObjectViewHolder.binding.removedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view, "removedOverlay");
		    view.setVisibility(View.GONE);

		    View view2 = detectedObjectViewHolder.binding.border;
		    Intrinsics.checkNotNullExpressionValue(view2, "border");
		    view2.setVisibility(View.VISIBLE);

		    View view3 = detectedObjectViewHolder.binding.selectedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view3, "selectedOverlay");
		    view3.setVisibility(View.VISIBLE);
		    
		    
		} else {
		    View view = detectedObjectViewHolder.binding.removedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view, "removedOverlay");
		    view.setVisibility(View.GONE);

		    View view2 = detectedObjectViewHolder.binding.border;
		    Intrinsics.checkNotNullExpressionValue(view2, "border");
		    view2.setVisibility(View.GONE);

		    View view3 = detectedObjectViewHolder.binding.selectedOverlay;
		    Intrinsics.checkNotNullExpressionValue(view3, "selectedOverlay");
		    view3.setVisibility(View.GONE);
		}

		TextView textView = (TextView) detectedObjectViewHolder.binding.title;
		String objectName = ((DetectObjectModel) objectModel).getObjectName();
		// A null name is shown as empty text rather than leaving the old row's title.
		if (objectName == null) {
			objectName = "";
		}
		textView.setText(objectName);

		((FrameLayout) detectedObjectViewHolder.binding.rootItem).setOnClickListener(new DetectObjectClickHandler((Object)adapter2, (Object)objectModel, index, 0));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// attachToRoot is false because RecyclerView attaches the item view itself.
		View view = LayoutInflater.from((Context) viewGroup.getContext()).inflate(R.layout.detected_object_item, (ViewGroup) viewGroup, false);
		// id always names the view about to be looked up, so the exception below names the first
		// missing one. For example, if img is absent, the message names R.id.img.
		int id = R.id.border;
		View borderView = ViewFinder.findChildViewById(R.id.border, view);
		if (borderView != null) {
			id = R.id.img;
			ShapeableImageView imgView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.img, view);
			if (imgView != null) {
				id = R.id.removed_overlay;
				View removedOverlayView = ViewFinder.findChildViewById(R.id.removed_overlay, view);
				if (removedOverlayView != null) {
					id = R.id.root_item;
					FrameLayout rootItemLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.root_item, view);
					if (rootItemLayout != null) {
						id = R.id.selected_overlay;
						View selectedOverlayView = ViewFinder.findChildViewById(R.id.selected_overlay, view);
						if (selectedOverlayView != null) {
							id = com.inmobi.ads.R.id.title;
							TextView titleView = (TextView) ViewFinder.findChildViewById(com.inmobi.ads.R.id.title, view);
							if (titleView != null) {
								DetectedObjectItemBinding detectedObjectItemBinding = new DetectedObjectItemBinding((LinearLayout) view, borderView, imgView, removedOverlayView, rootItemLayout, selectedOverlayView, titleView);
								return (RecyclerView.ViewHolder) new DetectedObjectViewHolder(this, detectedObjectItemBinding);
							}
						}
					}
				}
			}
		}
		// Reached only when one of the lookups above returned null.
		String string = ((View) view).getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}

	/**
	 * Adds or removes the ids in selectedMaskIds, then sets the flag on every model whose mask id
	 * is in maskIds and redraws that row. Several models sharing an id all change, and ids
	 * matching no model only change the set.
	 */
	public final void setMasksSelected(Set maskIds, boolean selected)
	{
		Set selectedMaskIds = this.selectedMaskIds;
		if (selected)
			selectedMaskIds.addAll(maskIds);
		else
			selectedMaskIds.removeAll(StackUtils.toCollection(maskIds));
		int index = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();)
		{
			Object next = iterator.next();
			int i = index + 1;
			// Guards against the running index wrapping negative past Integer.MAX_VALUE items.
			if (index < 0)
			{
				CollectionErrors.throwIndexOverflow();
				throw null;
			}
			DetectObjectModel model = (DetectObjectModel)next;
			if (maskIds.contains(model.getRequiredMaskId()))
			{
				model.setSelected(selected);
				// Rebinding the row makes onBindViewHolder show the border and overlays for the
				// new flag.
				notifyItemChanged(index);
			}
			index = i;
		}
	}
}
