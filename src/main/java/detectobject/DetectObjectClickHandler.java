/*
 * Routes a row click to one of three handlers chosen by the kind code fixed at construction. Kind
 * 0 toggles selection of a detected object in a DetectedObjectAdapter and reports it to the
 * adapter's selection listener. Kind 1 forwards the ClothItem and position to a
 * BackdropController, and any other kind forwards them to a ClothController. Target and item are
 * stored as Object and cast only in onClick, so their types must match the kind.
 */
package detectobject;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import runtime.Sets;

import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.norvitra.data.ClothItem;
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;

public final class DetectObjectClickHandler implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final Object item;
	public final int position;

	public DetectObjectClickHandler(Object target, Object item, int position, int kind)
	{
		this.kind = kind;
		this.target = target;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		int kind = this.kind;
		int position = this.position;
		Object item = this.item;
		Object target = this.target;
		switch (kind)
		{
		case 0:
		{
			DetectedObjectAdapter adapter = (DetectedObjectAdapter) target;
			DetectObjectModel obj = (DetectObjectModel) item;

			Intrinsics.checkNotNullParameter(adapter, "this$0");
			Intrinsics.checkNotNullParameter(obj, "$obj");
			// Clicks on an object whose mask id is in lockedMaskIds are ignored: neither the
			// selection nor the listener is touched.
			if (!adapter.lockedMaskIds.contains(obj.getRequiredMaskId()))
			{
				// The new state comes from the model at the captured position, not from obj. For
				// example, if that model is selected, newSelected is false and the mask is
				// deselected.
				boolean newSelected = !((DetectObjectModel) adapter.items.get(position)).isSelected();
				adapter.setMasksSelected(Sets.setOf(obj.getRequiredMaskId()), newSelected);
				Function2 function2 = adapter.selectionListener;
				if (function2 != null)
					function2.invoke(obj.getRequiredMaskId(), newSelected);
			}
		}
		break;
		case 1:
			((BackdropController) target).onItemSelected((ClothItem) item, position);
			break;
		// Every kind other than 0 and 1 ends up here.
		default:
			((ClothController) target).onItemSelected((ClothItem) item, position);
			break;
		}
	}

}
